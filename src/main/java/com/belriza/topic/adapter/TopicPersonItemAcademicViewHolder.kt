package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemPersonAcademicBinding

/**
 * 人物介绍的学术著作
 */
class TopicPersonItemAcademicViewHolder(val binding: TopicItemPersonAcademicBinding) : RecyclerView.ViewHolder(binding.root)
