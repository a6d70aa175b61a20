/*
 * Shows video titles as tabs with two layouts, chosen by isOpen. The tab at selectedPosition is
 * highlighted with a selected title and a visible tag. Taps report the adapter position through
 * block, and setList replaces the contents and redraws every row. Changes to isOpen or
 * selectedPosition only show once rows are rebound.
 */
package com.belriza.award.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belriza.award.adapter.viewholder.AwardVideoTabViewHolder
import com.belriza.award.api.model.VideoList.Data
import com.belriza.award.databinding.AwardItemVideoTabBinding
import com.belriza.commonservicemodule.utils.Utils

class AwardVideoTabItemAdapter : RecyclerView.Adapter<AwardVideoTabViewHolder>() {

    var selectedPosition: Int = 0
    /**
     * When true, each tab gets 12dp right and bottom padding and its title has no width cap. When
     * false, each tab gets 10dp right padding only and its title is capped at 137dp.
     */
    var isOpen: Boolean = false

    lateinit var block: ((position: Int) -> Unit)

    private var mList: MutableList<Data> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardVideoTabViewHolder {
        val viewBinding = AwardItemVideoTabBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        val awardVideoTabViewHolder = AwardVideoTabViewHolder(viewBinding)
        // A tap is ignored when no handler is set or when the position is NO_POSITION during
        // layout changes.
        awardVideoTabViewHolder.itemView.setOnClickListener {
            if (this::block.isInitialized && awardVideoTabViewHolder.adapterPosition != RecyclerView.NO_POSITION)
                block.invoke(awardVideoTabViewHolder.adapterPosition)
        }
        return awardVideoTabViewHolder
    }

    override fun onBindViewHolder(holder: AwardVideoTabViewHolder, position: Int) {
        val context = holder.itemView.context
        val data = mList[position]
        if (isOpen){
            holder.viewBinding.root.setPadding(0,0,Utils.dp2px(context,12f),Utils.dp2px(context,12f))
            // Both bounds are raised, which removes the 137dp cap set by the compact branch.
            holder.viewBinding.tvAwardVideoTabTitle.maxWidth = Int.MAX_VALUE
            holder.viewBinding.tvAwardVideoTabTitle.minWidth = Int.MAX_VALUE
        }else{
            holder.viewBinding.root.setPadding(0,0,Utils.dp2px(context,10f),0)
            holder.viewBinding.tvAwardVideoTabTitle.maxWidth = Utils.dp2px(context,137f)
            // The minimum is reset so a recycled row from the expanded layout does not stay wide.
            holder.viewBinding.tvAwardVideoTabTitle.minWidth = 0
        }
        holder.viewBinding.tvAwardVideoTabTitle.text = data.name
        if (position == selectedPosition ) {
            holder.viewBinding.tvAwardVideoTabTitle.isSelected = true
            holder.viewBinding.tvAwardVideoTabTag.visibility =  View.VISIBLE
        } else {
            holder.viewBinding.tvAwardVideoTabTitle.isSelected = false
            holder.viewBinding.tvAwardVideoTabTag.visibility =  View.GONE
        }
    }

    override fun getItemCount(): Int = mList.size

    fun setList(list: List<Data>) {
        mList.clear()
        mList.addAll(list)
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }

    fun getList(): List<Data> {
        // Returns the backing list itself, not a copy.
        return mList
    }
}
