package com.belriza.commonservicemodule.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerSpeedLandBinding

/**
 * 倍速列表（横屏）的一行
 */
class VideoSpeedLandViewHolder(val binding: BaseLayoutItemPlayerSpeedLandBinding) : RecyclerView.ViewHolder(binding.root)
