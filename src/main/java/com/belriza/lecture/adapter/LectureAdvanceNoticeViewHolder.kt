package com.belriza.lecture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.databinding.LectureItemAdvanceNoticeBinding

/**
 * 讲座预告列表的一行
 */
class LectureAdvanceNoticeViewHolder(val binding: LectureItemAdvanceNoticeBinding) : RecyclerView.ViewHolder(binding.root)
