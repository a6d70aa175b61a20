package com.belriza.course.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.course.databinding.CourseItemVideoBinding

/**
 * 课程视频列表的一行
 */
class CourseVideoViewHolder(val binding: CourseItemVideoBinding) : RecyclerView.ViewHolder(binding.root)
