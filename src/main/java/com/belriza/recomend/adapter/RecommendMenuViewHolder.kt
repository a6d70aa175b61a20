package com.belriza.recomend.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.recomend.databinding.RecommendItemMenuBinding

/**
 * 下拉菜单的一项
 */
class RecommendMenuViewHolder(val binding: RecommendItemMenuBinding) : RecyclerView.ViewHolder(binding.root)
