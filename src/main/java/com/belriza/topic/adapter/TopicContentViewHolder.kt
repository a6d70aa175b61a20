package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.topic.databinding.TopicItemDirsBinding

/**
 * 专题内容（视频宫格）的一项
 */
class TopicContentViewHolder(val binding: TopicItemDirsBinding) : RecyclerView.ViewHolder(binding.root)
