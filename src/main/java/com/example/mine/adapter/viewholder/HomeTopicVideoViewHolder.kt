/*
 * Holds a topic row binding for an adapter; the nullable var field can later be reassigned or
 * cleared, so readers must handle null.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.HomeItemTopicVideoBinding

/**
 * Keeps the collected topic row binding; the holder's item view is always the binding root.
 */
class HomeTopicVideoViewHolder(binding: HomeItemTopicVideoBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: HomeItemTopicVideoBinding? = binding
}
