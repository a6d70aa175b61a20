package com.belriza.bannerfuc.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.bannerfuc.databinding.FuncItemPersonTrainContentBinding

/**
 * 培训、研讨视频列表的一项
 */
class FuncTrainPersionItemViewHolder(private val binding: FuncItemPersonTrainContentBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): FuncItemPersonTrainContentBinding? = binding
}
