package com.belriza.lecture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.databinding.LectureItemMenuChildBinding

/**
 * 类别右侧的一个标签
 */
class LectureMenuChildViewHolder(val binding: LectureItemMenuChildBinding) : RecyclerView.ViewHolder(binding.root)
