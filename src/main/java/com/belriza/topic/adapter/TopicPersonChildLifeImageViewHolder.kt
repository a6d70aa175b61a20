package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemChildPersonLifeBinding

/**
 * 生平图集的一张图
 */
class TopicPersonChildLifeImageViewHolder(val binding: TopicItemChildPersonLifeBinding) : RecyclerView.ViewHolder(binding.root)
