package com.belriza.commonservicemodule.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerSpeedBinding

/**
 * 倍速列表（竖屏）的一行
 */
class VideoSpeedViewHolder(val binding: BaseLayoutItemPlayerSpeedBinding) : RecyclerView.ViewHolder(binding.root)
