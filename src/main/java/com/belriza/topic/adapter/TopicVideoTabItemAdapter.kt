/*
 * Renders a list of TopicVideoModel names as tab rows, marking the row at selectedPosition with a
 * selected title and a visible tag view and hiding the tag on every other row. A tap reports the
 * row's current position through block and does nothing until block has been assigned. isOpen
 * chooses between two row layouts, applied again on each bind. setData replaces the rows and
 * refreshes them all, while a change to selectedPosition or isOpen shows only once rows are
 * rebound, so the caller must trigger that.
 */
package com.belriza.topic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belriza.commonservicemodule.utils.Utils
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicVideoTabitem2Binding

class TopicVideoTabItemAdapter : RecyclerView.Adapter<TopicVideoTabViewHolder>() {
    /**
     * Owned copy of the rows, filled only by setData, so later changes to the caller's list do not
     * reach the adapter.
     */
    private val list: MutableList<TopicVideoModel> = mutableListOf()
    /**
     * Starts at 0, so the first row is highlighted by default; a value outside 0 until itemCount
     * highlights no row.
     */
    var selectedPosition = 0
    /**
     * Receives the tapped adapter position; it may stay unassigned.
     */
    lateinit var block: (Int) -> Unit
    var isOpen: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicVideoTabViewHolder {
        val inflate = TopicVideoTabitem2Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val topicVideoTabViewHolder = TopicVideoTabViewHolder(inflate)
        topicVideoTabViewHolder.itemView.setOnClickListener {
            if (::block.isInitialized && topicVideoTabViewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                // adapterPosition is read at click time, so it follows moves after binding; a tap
                // while the row is being removed (RecyclerView.NO_POSITION) is ignored.
                block.invoke(topicVideoTabViewHolder.adapterPosition)
            }
        }
        return topicVideoTabViewHolder
    }

    override fun onBindViewHolder(holder: TopicVideoTabViewHolder, position: Int) {
        val context = holder.itemView.context
        val model = list[position]

        // Both branches set the padding and both width bounds, so a recycled holder never keeps
        // the other mode's sizing.
        if (isOpen) {
            holder.viewBinding.root.setPadding(
                0, 0, Utils.dp2px(context, 12f), Utils.dp2px(
                    context, 12f
                )
            )
            holder.viewBinding.tvTopicVideoTabTitle.maxWidth = Integer.MAX_VALUE
            holder.viewBinding.tvTopicVideoTabTitle.minWidth = Int.MAX_VALUE
        } else {
            holder.viewBinding.root.setPadding(
                0, 0, Utils.dp2px(
                    context, 10f
                ), 0
            )
            // In this mode a title is held to at most 137dp wide.
            holder.viewBinding.tvTopicVideoTabTitle.maxWidth = Utils.dp2px(context, 137f)
            holder.viewBinding.tvTopicVideoTabTitle.minWidth = 0
        }
        holder.viewBinding.tvTopicVideoTabTitle.text = model.name

        if (position == selectedPosition) {
            holder.viewBinding.tvTopicVideoTabTitle.isSelected = true
            holder.viewBinding.tvTopicVideoTabTag.visibility = View.VISIBLE

        } else {
            holder.viewBinding.tvTopicVideoTabTitle.isSelected = false
            holder.viewBinding.tvTopicVideoTabTag.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun setData(list: List<TopicVideoModel>) {
        this.list.clear()
        this.list.addAll(list)
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }

}
