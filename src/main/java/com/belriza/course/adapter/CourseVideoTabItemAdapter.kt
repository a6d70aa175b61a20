/*
 * Lists video names as selectable tabs, with two layouts switched by isOpen. Open mode gives each
 * title all the width the row allows, plus 12dp right and bottom padding. Closed mode caps titles
 * at 137dp with 10dp right padding. The selected row shows a selected title and a visible tag.
 * isOpen and selectedPosition are read only while binding, so setting them takes effect only after
 * the rows are rebound, for example through setData. A tap passes the row position to block.
 */
package com.belriza.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.course.api.model.VideoModel
import com.belriza.course.databinding.CourseVideoTabitem2Binding

class CourseVideoTabItemAdapter(val context: Context, var block: (Int) -> Unit) :
    RecyclerView.Adapter<CourseVideoTabViewHolder>() {

    private var list: MutableList<VideoModel> = mutableListOf()

    var selectedPosition = 0

    /**
     * Read only in onBindViewHolder, so a change does nothing to rows already on screen until they
     * rebind.
     */
    var isOpen = false

    fun setData(list: List<VideoModel>) {
        this.list.clear()
        this.list.addAll(list)
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVideoTabViewHolder {
        return CourseVideoTabViewHolder(
            CourseVideoTabitem2Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CourseVideoTabViewHolder, position: Int) {
        val model = list[position]
        if (isOpen) {
            // Setting both the min and max width to Integer.MAX_VALUE makes the title request as
            // much width as its parent gives it.
            holder.binding.root.setPadding(0, 0, Utils.dp2px(context, 12f), Utils.dp2px(context, 12f))
            holder.binding.tvCourseVideoTabTitle.maxWidth = Integer.MAX_VALUE
            holder.binding.tvCourseVideoTabTitle.minWidth = Integer.MAX_VALUE
        } else {
            // Both width limits are reset here because a recycled holder may still carry the
            // open-mode values.
            holder.binding.root.setPadding(0, 0, Utils.dp2px(context, 10f), 0)
            holder.binding.tvCourseVideoTabTitle.maxWidth = Utils.dp2px(context, 137f)
            holder.binding.tvCourseVideoTabTitle.minWidth = 0
        }
        holder.binding.tvCourseVideoTabTitle.text = model.name
        // Both branches set the state, so a reused holder never keeps another row's tag.
        if (position == selectedPosition) {
            holder.binding.tvCourseVideoTabTitle.isSelected = true
            holder.binding.tvCourseVideoTabTag.visibility = View.VISIBLE
        } else {
            holder.binding.tvCourseVideoTabTitle.isSelected = false
            holder.binding.tvCourseVideoTabTag.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            block(position)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
