package com.belriza.sereach.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.sereach.databinding.SearchItemTopicVideoBinding

/**
 * 一条专题搜索结果
 */
class SearchTopicVideoViewHolder(val binding: SearchItemTopicVideoBinding) : RecyclerView.ViewHolder(binding.root)
