package com.belriza.commonservicemodule.base.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerRateLandBinding

/**
 * 码率列表（横屏右侧）的一行
 */
class VideoRightLandViewHolder(val binding: BaseLayoutItemPlayerRateLandBinding) : RecyclerView.ViewHolder(binding.root)
