package com.belriza.news.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.news.databinding.NewsItemListBinding

/**
 * 一条快讯
 */
class NewsListViewHolder(val binding: NewsItemListBinding) : RecyclerView.ViewHolder(binding.root)
