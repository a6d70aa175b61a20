package com.belriza.lecture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.databinding.LectureItemMenuBinding

/**
 * 类别左侧菜单的一行
 */
class LectureMenuViewHolder(val binding: LectureItemMenuBinding) : RecyclerView.ViewHolder(binding.root)
