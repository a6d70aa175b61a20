/*
 * Shows a video playlist in which the row at selectedPosition is highlighted with a selected title
 * and a visible marker. Rows report taps by adapter position through block. The caller must update
 * selectedPosition and rebind for the highlight to move. setList replaces the contents wholesale,
 * and getList exposes the backing list.
 */
package com.belriza.award.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.award.adapter.viewholder.AwardVideoViewHolder
import com.belriza.award.api.model.VideoList.Data
import com.belriza.award.databinding.AwardItemVideoBinding
import com.belriza.commonservicemodule.R

class AwardVideoItemAdapter : RecyclerView.Adapter<AwardVideoViewHolder>() {

    /**
     * Starts on the first row; a value outside the list highlights no row.
     */
    var selectedPosition: Int = 0

    lateinit var block: ((position: Int) -> Unit)

    private var mList: MutableList<Data> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardVideoViewHolder {
        val viewBinding = AwardItemVideoBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val awardVideoViewHolder = AwardVideoViewHolder(viewBinding)
        // The listener is set once per holder and reads adapterPosition at tap time, so a recycled
        // holder reports its current row.
        awardVideoViewHolder.itemView.setOnClickListener {
            // A tap during layout changes, when adapterPosition is NO_POSITION (-1), is ignored.
            if (this::block.isInitialized && awardVideoViewHolder.adapterPosition != RecyclerView.NO_POSITION)
                block.invoke(awardVideoViewHolder.adapterPosition)
        }
        return awardVideoViewHolder
    }

    override fun onBindViewHolder(holder: AwardVideoViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = mList[position]
        holder.viewBinding.tvAwardVideoDuration.text = data.duration
        holder.viewBinding.tvAwardVideoItemTitle.text = data.name
        holder.viewBinding.tvAwardVideoItemPoint.text = "${data.points}观看量"
        // Both branches set both properties, because a recycled row keeps whatever state it last
        // had.
        if (selectedPosition == position) {
            holder.viewBinding.tvAwardVideoItemTitle.isSelected = true
            holder.viewBinding.tvAwardVideoItemView.visibility =  View.VISIBLE
        } else {
            holder.viewBinding.tvAwardVideoItemTitle.isSelected = false
            holder.viewBinding.tvAwardVideoItemView.visibility =  View.GONE
        }
        Glide.with(context).load(data.thumb)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.viewBinding.ivAwardVideoThumb)
    }

    override fun getItemCount(): Int = mList.size

    fun setList(list: List<Data>) {
        mList.clear()
        mList.addAll(list)
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }

    fun getList(): List<Data> {
        // Returns the backing list itself, not a copy, so a caller holding it sees the contents of
        // any later setList.
        return mList
    }

}
