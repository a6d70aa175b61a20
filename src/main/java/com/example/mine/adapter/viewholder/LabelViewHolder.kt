/*
 * Wraps the label item binding so an adapter can reach its views.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.ItemLabelBinding

class LabelViewHolder(val viewBinding: ItemLabelBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
