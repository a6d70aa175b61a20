package com.belriza.recomend.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.recomend.databinding.RecommendItemAreaHeadBinding

/**
 * 一个推荐专区
 */
class RecommendAreaViewHolder(val binding: RecommendItemAreaHeadBinding) : RecyclerView.ViewHolder(binding.root)
