/*
 * Wraps the first-style video list item binding so a RecyclerView adapter can bind its views.
 */
package com.example.playback.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.playback.databinding.ItemPlaybackVideoFirstBinding

class PlaybackVideoListDateViewHolder(
    val viewBinding: ItemPlaybackVideoFirstBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
}
