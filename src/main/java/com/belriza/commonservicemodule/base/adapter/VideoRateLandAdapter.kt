/*
 * Shows a list of VideoArr entries in a RecyclerView. Each row displays the entry's tag. When the
 * entry's select flag is true, the row also shows a selected text view and a visible underline
 * view. setDatas replaces the whole list and redraws every row. The caller must register a handler
 * through setOnItemClickLisener before any row is tapped. Selection is never changed here; the
 * caller updates the flags and passes the list in again.
 */
package com.belriza.commonservicemodule.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerRateLandBinding
import com.belriza.commonservicemodule.video.VideoArr

class VideoRateLandAdapter(private var context: Context?) :
    RecyclerView.Adapter<VideoRightLandViewHolder>() {

    private var list: List<VideoArr>? = null
    private lateinit var block: (VideoArr?, Int) -> Unit

    fun setDatas(list: List<VideoArr>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoRightLandViewHolder {
        val inflate = BaseLayoutItemPlayerRateLandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoRightLandViewHolder(inflate)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: VideoRightLandViewHolder, position: Int) {

        holder.binding?.tvBasePlayerRateLand?.text = list?.get(position)?.tag.toString()

        //selected
        val arr = list?.get(position)
        if (arr != null) {
            // Both branches write both views because holders are recycled; without the else, a
            // reused row would keep the previous entry's selection.
            if(arr.select) {
                holder.binding?.tvBasePlayerRateLand?.isSelected = true
                holder.binding?.vBasePlayerRateLine?.visibility = View.VISIBLE
            } else {
                holder.binding?.tvBasePlayerRateLand?.isSelected = false
                holder.binding?.vBasePlayerRateLine?.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            // The list is read when the row is clicked, not when it was bound, so the handler gets
            // whatever entry sits at that index in the current list.
            block(this.list?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickLisener(block: (VideoArr?, Int) -> Unit) {
        this.block = block
    }
}
