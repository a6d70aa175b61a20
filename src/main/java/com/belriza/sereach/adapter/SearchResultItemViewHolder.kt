package com.belriza.sereach.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.sereach.databinding.SearchItemResultBinding

/**
 * 一条搜索结果（课程或讲座）
 */
class SearchResultItemViewHolder(val binding: SearchItemResultBinding) : RecyclerView.ViewHolder(binding.root)
