package com.belriza.award.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belriza.award.databinding.AwardItemVideoBinding

/**
 * @描述:课程视频
 */
class AwardVideoViewHolder(val viewBinding: AwardItemVideoBinding) : RecyclerView.ViewHolder(viewBinding.root)
