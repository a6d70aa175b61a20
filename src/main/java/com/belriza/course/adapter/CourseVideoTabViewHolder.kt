package com.belriza.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.course.databinding.CourseVideoTabitem2Binding

/**
 * 课程视频选集标签
 */
class CourseVideoTabViewHolder(val binding: CourseVideoTabitem2Binding) : RecyclerView.ViewHolder(binding.root)
