/*
 * Holds a course card binding for an adapter; the field is a nullable var, so it can later be
 * reassigned or cleared, and readers must handle null.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.MineItemCourseRecomendBinding

/**
 * Keeps the collected course card binding; the holder's item view is always the binding root.
 */
class CourseRecommendItemViewHolder(binding: MineItemCourseRecomendBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: MineItemCourseRecomendBinding? = binding
}
