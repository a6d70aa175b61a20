/*
 * Holds a lecture row binding for an adapter; the field is a nullable var, so it can later be
 * reassigned or cleared, and readers must handle null.
 */
package com.example.mine.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.mine.databinding.HomeItemChildLectureBinding

/**
 * Keeps the collected lecture row binding; the holder's item view is always the binding root.
 */
class HomeLectureItemViewHolder(binding: HomeItemChildLectureBinding) :
    RecyclerView.ViewHolder(binding.root) {
    var binding: HomeItemChildLectureBinding? = binding
}
