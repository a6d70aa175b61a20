package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.ItemRecordBinding

/**
 * Keeps the history row binding so the adapter can fill its views on each bind.
 */
class RecordViewHolder(val binding: ItemRecordBinding) :
    RecyclerView.ViewHolder(binding.root)
