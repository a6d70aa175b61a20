/*
 * Wraps the record-time item binding so an adapter can reach its views.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.ItemRecordTimeBinding

class RecordTimeViewHolder(val viewBinding: ItemRecordTimeBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
