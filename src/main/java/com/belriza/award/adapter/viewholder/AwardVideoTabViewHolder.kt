package com.belriza.award.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belriza.award.databinding.AwardItemVideoTabBinding

/**
 * @描述:课程切换
 */
class AwardVideoTabViewHolder(val viewBinding: AwardItemVideoTabBinding) : RecyclerView.ViewHolder(viewBinding.root)
