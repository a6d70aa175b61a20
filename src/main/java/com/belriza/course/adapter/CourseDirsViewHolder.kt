package com.belriza.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.course.databinding.CourseItemDirsBinding

/**
 * 课程目录的一项
 */
class CourseDirsViewHolder(val binding: CourseItemDirsBinding) : RecyclerView.ViewHolder(binding.root)
