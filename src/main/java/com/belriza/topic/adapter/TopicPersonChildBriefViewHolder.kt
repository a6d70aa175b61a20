package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemPersonBriefBinding

/**
 * 人物介绍的文字段落（人物概况、学术研讨）
 */
class TopicPersonChildBriefViewHolder(val binding: TopicItemPersonBriefBinding) : RecyclerView.ViewHolder(binding.root)
