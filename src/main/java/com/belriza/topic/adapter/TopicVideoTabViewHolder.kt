/*
 * Keeps the row's binding so the adapter can reach the title and tag views directly.
 */
package com.belriza.topic.adapter

import androidx.recyclerview.widget.RecyclerView

import com.belriza.topic.databinding.TopicVideoTabitem2Binding

class TopicVideoTabViewHolder(val viewBinding: TopicVideoTabitem2Binding) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
