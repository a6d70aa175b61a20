package com.belriza.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.course.databinding.CourseItemBriefBinding

/**
 * 课程简介的一行
 */
class CourseBriefViewHolder(val binding: CourseItemBriefBinding) : RecyclerView.ViewHolder(binding.root)
