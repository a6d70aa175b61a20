package com.belriza.award.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.belriza.award.databinding.AwardItemBriefBinding

/**
 * @描述:课程详情
 */
class AwardBriefViewHolder(val viewBinding: AwardItemBriefBinding) : RecyclerView.ViewHolder(viewBinding.root)
