/*
 * Wraps the second-style video list item binding so a RecyclerView adapter can bind its views.
 */
package com.example.playback.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.playback.databinding.ItemPlaybackVideoSecondBinding

class PlaybackVideoListNormalViewHolder(
    val viewBinding: ItemPlaybackVideoSecondBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

}
