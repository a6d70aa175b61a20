package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicChildItemPersonAcademicBinding

/**
 * 学术著作横向列表的一本
 */
class TopicPersonchildAcademicViewHolder(val binding: TopicChildItemPersonAcademicBinding) : RecyclerView.ViewHolder(binding.root)
