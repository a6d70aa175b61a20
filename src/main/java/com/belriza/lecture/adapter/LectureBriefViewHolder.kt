package com.belriza.lecture.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.lecture.databinding.LectureItemBriefBinding

/**
 * 讲座简介的一行
 */
class LectureBriefViewHolder(val binding: LectureItemBriefBinding) : RecyclerView.ViewHolder(binding.root)
