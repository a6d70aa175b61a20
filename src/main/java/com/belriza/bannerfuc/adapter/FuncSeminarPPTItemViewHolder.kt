package com.belriza.bannerfuc.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.bannerfuc.databinding.FuncItemSeminarPptBinding

/**
 * 研讨会PPT的一项
 */
class FuncSeminarPPTItemViewHolder(private val binding: FuncItemSeminarPptBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): FuncItemSeminarPptBinding? = binding
}
