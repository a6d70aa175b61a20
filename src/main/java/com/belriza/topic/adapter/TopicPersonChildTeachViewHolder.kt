package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemPersonTechBinding

/**
 * 人物介绍的文字段落（教学生涯、荣誉奖励）
 */
class TopicPersonChildTeachViewHolder(val binding: TopicItemPersonTechBinding) : RecyclerView.ViewHolder(binding.root)
