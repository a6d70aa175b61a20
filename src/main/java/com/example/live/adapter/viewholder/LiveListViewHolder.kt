/*
 * Holds the row binding so the adapter reaches row views directly.
 */
package com.example.live.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.live.databinding.ItemLiveBinding

class LiveListViewHolder(val viewBinding: ItemLiveBinding) : RecyclerView.ViewHolder(viewBinding.root)
