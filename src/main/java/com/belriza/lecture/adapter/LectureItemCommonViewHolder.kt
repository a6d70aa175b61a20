package com.belriza.lecture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.databinding.LectureItemCommonBinding

/**
 * 讲座列表的一行
 */
class LectureItemCommonViewHolder(val binding: LectureItemCommonBinding) : RecyclerView.ViewHolder(binding.root)
