/*
 * Shows a list of videos in which one row, the one at selectedPosition, is highlighted. The list
 * arrives through setDatas after construction and starts empty. A row click only forwards the
 * row's position to the callback registered with setOnItemClickListener. The adapter never changes
 * selectedPosition itself, so a caller that wants the highlight to move must set it and trigger a
 * rebind.
 */
package com.belriza.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicItemVideoBinding

class TopicVideoItemAdapter(
    private val context:Context
) : RecyclerView.Adapter<TopicVideoViewHolder>() {
    /**
     * Stays null until setDatas runs, and getItemCount reports 0 in the meantime.
     */
    private var list: List<TopicVideoModel>? = null
    /**
     * While no listener is registered, block is null and row clicks do nothing.
     */
    private var block: ((position:Int) -> Unit)? = null
    /**
     * The default of 0 highlights the first row once data arrives.
     */
    var selectedPosition = 0

    fun setDatas(list: List<TopicVideoModel>) {
        this.list = list
        // Every row is rebound, which also reapplies the highlight from the current
        // selectedPosition.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVideoViewHolder {
        val binding =
            TopicItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TopicVideoViewHolder, position: Int) {
        holder.binding?.tvTopicVideoDuration?.text = list?.get(position)?.duration
        holder.binding?.tvTopicVideoItemTitle?.text = list?.get(position)?.name
        // The points value is converted to a string and followed by a fixed label.
        holder.binding?.tvTopicVideoItemPoint?.text = list?.get(position)?.points.toString()+"观看量"

        context?.let {
            Glide.with(it).load(list?.get(position)?.thumb).placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding?.ivTopicVideoThumb!!)
        }
        // Only the row whose position equals selectedPosition gets the selected title state and
        // the visible marker view. Every other row is reset explicitly, so recycled views never
        // keep a stale highlight.
        if (position == selectedPosition){
            holder.binding?.tvTopicVideoItemTitle?.isSelected = true
            holder.binding?.tvCourseVideoItemView?.visibility = View.VISIBLE
        }else{
            holder.binding?.tvTopicVideoItemTitle?.isSelected = false
            holder.binding?.tvCourseVideoItemView?.visibility = View.GONE
        }
        // The listener is replaced on each bind and captures the position at bind time.
        holder.itemView.setOnClickListener {
            block?.invoke(position)
        }
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(block: (position:Int) -> Unit) {
        this.block = block
    }

}
