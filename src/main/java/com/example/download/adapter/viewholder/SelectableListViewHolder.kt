package com.example.download.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.example.download.databinding.ItemSelectableBinding

//可选集页面的ViewHolder类
class SelectableListViewHolder(val binding: ItemSelectableBinding) : RecyclerView.ViewHolder(binding.root) {
}
