/*
 * Holds an inflated course item binding so a RecyclerView adapter can reach its views.
 */
package com.example.playback.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.example.playback.databinding.ItemPlaybackCourseBinding

class PlaybackCourseViewHolder(val viewBinding: ItemPlaybackCourseBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
}
