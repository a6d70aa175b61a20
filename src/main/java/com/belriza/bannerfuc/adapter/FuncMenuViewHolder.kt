package com.belriza.bannerfuc.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.bannerfuc.databinding.FuncItemMenuBinding

/**
 * 下拉菜单的一行
 */
class FuncMenuViewHolder(private val binding: FuncItemMenuBinding) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): FuncItemMenuBinding? = binding
}
