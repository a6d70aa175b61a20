/*
 * Holds an inflated date item binding so a RecyclerView adapter can reach its views.
 */
package com.example.playback.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.playback.databinding.ItemPlaybackDateBinding

class PlaybackDateViewHolder(
    val viewBinding: ItemPlaybackDateBinding
) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
