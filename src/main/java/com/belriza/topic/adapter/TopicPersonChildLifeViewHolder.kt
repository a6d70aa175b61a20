package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemPersonLifeBinding

/**
 * 人物介绍的生平图集
 */
class TopicPersonChildLifeViewHolder(val binding: TopicItemPersonLifeBinding) : RecyclerView.ViewHolder(binding.root)
