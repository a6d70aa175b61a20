package com.belriza.award.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belriza.award.databinding.AwardItemDirsBinding

/**
 * @描述:课程列表
 */
class AwardDirsViewHolder(val viewBinding: AwardItemDirsBinding) : RecyclerView.ViewHolder(viewBinding.root)
