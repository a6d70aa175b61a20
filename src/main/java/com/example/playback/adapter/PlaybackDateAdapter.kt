/*
 * Lists dated lessons with course, lesson, teacher and room, and tags each row with a status label
 * chosen by comparing sub_status against PlaybackStatusEnum. Tapping a row passes its item to
 * block. The listener is attached once per view holder in onCreateViewHolder and resolves the item
 * from adapterPosition only when tapped. As in the other adapters, list is public and mutable, so
 * changes to it appear only after the adapter is notified.
 */
package com.example.playback.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.playback.adapter.viewholder.PlaybackDateViewHolder
import com.example.playback.databinding.ItemPlaybackDateBinding
import com.example.playback.model.PlaybackDateBean
import com.example.playback.model.PlaybackStatusEnum

class PlaybackDateAdapter: RecyclerView.Adapter<PlaybackDateViewHolder>() {

    val list = mutableListOf<PlaybackDateBean.Lists>()
    lateinit var block: (PlaybackDateBean.Lists)->Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlaybackDateViewHolder {
        val viewBinding = ItemPlaybackDateBinding.inflate(LayoutInflater.from(parent.context), parent,
                false)
        return PlaybackDateViewHolder(viewBinding).apply {
            itemView.setOnClickListener {
                // Taps are ignored if block is still unset, or if the holder no longer maps to an
                // item (NO_POSITION).
                if (::block.isInitialized && adapterPosition != RecyclerView.NO_POSITION) {
                    block(list[adapterPosition])
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PlaybackDateViewHolder, position: Int) {
        val data = list[position]
        holder.viewBinding.apply {
            title.text = data.course_name
            lesson.text = data.sub_name
            name.text = data.course_teacher
            source.text = data.room_name
            // The status is reapplied on every bind because a recycled view still carries the
            // previous row's text and colours.
            setPlaybackStatus(playback, data.sub_status)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Uses exact String equality, so only values equal to PLAYBACK or END get their own style, and
     * every other value falls through to the last branch. Each branch sets the text, text colour
     * and background together, so no part of a recycled row's style survives.
     */
    private fun setPlaybackStatus(textView: TextView, status: String) {
        if (status == PlaybackStatusEnum.PLAYBACK.status) {
            textView.text = "回放"
            textView.setTextColor(Color.parseColor("#FFFFFF"))
            textView.setBackgroundColor(Color.parseColor("#94070A"))
        } else if (status == PlaybackStatusEnum.END.status) {
            textView.text = "回放生成中"
            textView.setTextColor(Color.parseColor("#B4AFAF"))
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        } else {
            textView.text = "未开放"
            textView.setTextColor(Color.parseColor("#B4AFAF"))
            textView.setBackgroundColor(Color.parseColor("#FFFFFF"))
        }
    }
}
