/*
 * Shows a mixed list of header rows and lesson rows, where each item's own itemViewType decides
 * which kind it is. Lesson rows show a status label, and the row whose id equals currentSubjectId
 * is marked as playing. Binding that row also stores its position in lastPosition. Tapping a
 * lesson row calls block with the tapped position and that stored position.
 */
package com.example.playback.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.playback.adapter.viewholder.PlaybackVideoListDateViewHolder
import com.example.playback.adapter.viewholder.PlaybackVideoListNormalViewHolder
import com.example.playback.databinding.ItemPlaybackVideoFirstBinding
import com.example.playback.databinding.ItemPlaybackVideoSecondBinding
import com.example.playback.model.PlaybackStatusEnum
import com.example.playback.model.PlaybackVideoListBean

class PlaybackVideoListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_DATE = 1
    }

    val list = mutableListOf<PlaybackVideoListBean.Sub_list>()
    /**
     * Receives the tapped position and then lastPosition. Header rows get no listener, so only
     * lesson rows can call it.
     */
    lateinit var block: (Int, Int) -> Unit
    /**
     * Starts at 0 and changes only when the row matching currentSubjectId is bound. Until then it
     * points at the first row.
     */
    private var lastPosition = 0
    /**
     * Compared with each item's id during binding, so a new value only affects rows that are bound
     * after the change.
     */
    var currentSubjectId: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only TYPE_DATE gets the header layout. Every other value, not only TYPE_NORMAL, gets a
        // lesson row.
        return if (viewType == TYPE_DATE) {
            val viewBinding = ItemPlaybackVideoFirstBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlaybackVideoListDateViewHolder(viewBinding)
        } else {
            val viewBinding = ItemPlaybackVideoSecondBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PlaybackVideoListNormalViewHolder(viewBinding).apply {
                itemView.setOnClickListener {
                    if (::block.isInitialized && adapterPosition != RecyclerView.NO_POSITION) {
                        val position = adapterPosition
                        block(position, lastPosition)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PlaybackVideoListDateViewHolder) {
            holder.viewBinding.date.text = list[position].sub_title
        } else if (holder is PlaybackVideoListNormalViewHolder) {
            holder.viewBinding.apply {
                date.text = list[position].sub_title
                setPlaybackStatus(status, position)
            }
        }
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // The item chooses its own row type, so its itemViewType decides which holder branch
        // onBindViewHolder takes.
        return list[position].itemViewType
    }

    /**
     * Sets the text colour but never the background, unlike the date adapter. The playing check
     * runs last, so it overrides any status. For example, a PLAYBACK item whose id equals
     * currentSubjectId shows the playing text, and lastPosition takes that item's position.
     */
    private fun setPlaybackStatus(textView: TextView, position: Int) {
        if (list[position].sub_status == PlaybackStatusEnum.PLAYBACK.status) {
            textView.text = "回放"
            textView.setTextColor(Color.parseColor("#94070A"))
        } else if (list[position].sub_status == PlaybackStatusEnum.END.status) {
            textView.text = "回放生成中"
            textView.setTextColor(Color.parseColor("#B4AFAF"))
        } else {
            textView.text = "未开放"
            textView.setTextColor(Color.parseColor("#B4AFAF"))
        }
        // Highlight the item that is currently playing and remember its position
        if (list[position].id == currentSubjectId) {
            textView.text = "播放中"
            textView.setTextColor(Color.parseColor("#94070A"))
            lastPosition = position
        }
    }
}
