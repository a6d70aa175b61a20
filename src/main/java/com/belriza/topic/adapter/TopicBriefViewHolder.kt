package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemBriefBinding

/**
 * 专题简介的一行
 */
class TopicBriefViewHolder(val binding: TopicItemBriefBinding) : RecyclerView.ViewHolder(binding.root)
