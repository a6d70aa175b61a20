package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemVideoBinding

/**
 * 专题视频播放页列表的一项
 */
class TopicVideoViewHolder(val binding: TopicItemVideoBinding) : RecyclerView.ViewHolder(binding.root)
