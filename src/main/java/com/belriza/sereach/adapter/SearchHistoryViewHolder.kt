package com.belriza.sereach.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.sereach.databinding.SearchItemHistoryBinding

/**
 * 一条搜索历史
 */
class SearchHistoryViewHolder(val binding: SearchItemHistoryBinding) : RecyclerView.ViewHolder(binding.root)
