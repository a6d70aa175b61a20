package com.belriza.recomend.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.recomend.databinding.RecommendItemWonderfulContentBinding

/**
 * 一个推荐内容（课程或讲座）
 */
class RecomendCourseItemViewHolder(val binding: RecommendItemWonderfulContentBinding) : RecyclerView.ViewHolder(binding.root)
