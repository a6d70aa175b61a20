package com.example.download.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.example.download.databinding.ItemSelectedBinding

//已选择的页面的ViewHolder类
class SelectedListViewHolder ( val viewBinding: ItemSelectedBinding) : RecyclerView.ViewHolder(viewBinding.root) {
}
