/*
 * Shows a single-select list of named child menu entries and reports the tapped entry to a
 * callback. Each model's select flag sets both the text view's selected state and its background
 * color. A tap rewrites the flags on the shared models so that only that row is selected, redraws
 * all rows, and then calls the callback from setOnItemClickLisener. That callback must be
 * registered before the first tap.
 */
package com.belriza.lecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.R
import com.belriza.lecture.api.model.Model
import com.belriza.lecture.databinding.LectureItemMenuChildBinding

class LectureMenuChildItemAdapter(context: Context) :
    RecyclerView.Adapter<LectureMenuChildViewHolder>() {
    private var list: List<Model>? = null
    private var context: Context? = null
    private lateinit var block: (Model?) -> Unit

    init {
        this.list = list
        this.context = context
    }

    fun setDatas(list: List<Model>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LectureMenuChildViewHolder {
        return LectureMenuChildViewHolder(
            LectureItemMenuChildBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LectureMenuChildViewHolder, position: Int) {
        holder.binding?.tvLectureMenuChildName?.text = list?.get(position)?.name
        val isSelect = list?.get(position)?.select == true
        holder.binding?.tvLectureMenuChildName?.isSelected = list?.get(position)?.select == true
        // Selected rows get the fff9f9f9 color and the others white; when no context is held,
        // vaule is null and the background is left unchanged.
        val vaule = if (isSelect) {
            context?.let {
                ContextCompat.getColor(it, R.color.base_color_fff9f9f9)
            }
        } else {
            context?.let {
                ContextCompat.getColor(it, R.color.base_white)
            }
        }
        vaule?.let {
            holder.binding?.tvLectureMenuChildName?.setBackgroundColor(it)
        }
        holder.itemView.setOnClickListener {
            // Only the clicked item stays selected
            for ((indexed, model) in list?.withIndex()!!) {
                model.select = indexed == position
            }
            notifyDataSetChanged()
            block.invoke(list?.get(position))
        }

    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickLisener(block: (Model?) -> Unit) {
        this.block = block
    }
}
