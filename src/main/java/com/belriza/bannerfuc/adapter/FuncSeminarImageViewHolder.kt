package com.belriza.bannerfuc.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.bannerfuc.databinding.FuncItemSeminarImageBinding

/**
 * 研讨会图片课件的一项
 */
class FuncSeminarImageViewHolder(private val binding: FuncItemSeminarImageBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): FuncItemSeminarImageBinding? = binding
}
