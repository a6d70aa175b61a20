/*
 * Shows one row per course with its name, teacher, college and term, and hands the tapped course
 * to block. Callers fill list directly and must notify the adapter so the rows match its contents.
 * The click listener is attached once per view holder. At tap time it looks up the item from the
 * holder's current position, so it keeps working after the holder is rebound to another row.
 */
package com.example.playback.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.playback.adapter.viewholder.PlaybackCourseViewHolder
import com.example.playback.databinding.ItemPlaybackCourseBinding
import com.example.playback.model.PlaybackCourseBean

class PlaybackCourseAdapter: RecyclerView.Adapter<PlaybackCourseViewHolder>() {

    val list = mutableListOf<PlaybackCourseBean.Lists>()
    /**
     * The click callback. Taps made before it is assigned are ignored because of the isInitialized
     * check.
     */
    lateinit var block: (PlaybackCourseBean.Lists)->Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaybackCourseViewHolder {
        val viewBinding = ItemPlaybackCourseBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return PlaybackCourseViewHolder(viewBinding).apply {
            itemView.setOnClickListener {
                if (::block.isInitialized) {
                    val position = adapterPosition
                    // NO_POSITION occurs while the holder's item is being removed or laid out, so
                    // such taps are dropped instead of indexing the list.
                    if (position != RecyclerView.NO_POSITION) block(list[position])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PlaybackCourseViewHolder, position: Int) {
        val data = list[position]
        holder.viewBinding.apply {
            title.text = data.course_name
            name.text = data.course_teacher
            source.text = data.course_college
            date.text = data.course_term
        }
    }

    override fun getItemCount(): Int = list.size
}
