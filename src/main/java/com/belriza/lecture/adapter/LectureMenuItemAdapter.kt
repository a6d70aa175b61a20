/*
 * Shows a single-select column of label entries from a list fixed at construction and reports the
 * tapped label to a callback. The model's select flag sets the text view's selected state, whether
 * the indicator line is shown, and the container's background. A tap rewrites every flag so only
 * the tapped label stays selected, redraws all rows, and then calls the callback set through
 * setOnItemClickLisener, which must be registered before the first tap.
 */
package com.belriza.lecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.R
import com.belriza.lecture.api.model.LabelBaseModel
import com.belriza.lecture.databinding.LectureItemMenuBinding

class LectureMenuItemAdapter(
    list: List<LabelBaseModel>,
    context: Context
) : RecyclerView.Adapter<LectureMenuViewHolder>() {
    private var list: List<LabelBaseModel>? = null
    private var context: Context? = null
    private lateinit var block: (LabelBaseModel?) -> Unit

    /**
     * Here the constructor parameters shadow the properties, so this copies the given list and
     * context into them.
     */
    init {
        this.list = list
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureMenuViewHolder {
        return LectureMenuViewHolder(
            LectureItemMenuBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: LectureMenuViewHolder, position: Int) {
        holder.binding?.tvLectureMenuLabelName?.text = list?.get(position)?.name
        val isSelect = list?.get(position)?.select == true
        holder.binding?.tvLectureMenuLabelName?.isSelected = list?.get(position)?.select == true
        holder.binding?.vLectureMenuLine?.setVisibility(if (list?.get(position)?.select == true) View.VISIBLE else View.GONE)
        // Selected rows use white on the container and unselected rows fff9f9f9, the reverse of
        // the child menu adapter's colors.
        val vaule = if (isSelect) {
            context?.let {
                ContextCompat.getColor(it, R.color.base_white)
            }
        } else {
            context?.let {
                ContextCompat.getColor(it, R.color.base_color_fff9f9f9)
            }
        }
        vaule?.let {
            holder.binding?.clLectureLabelContainer?.setBackgroundColor(it)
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
        // The list comes from a non-null constructor argument, so it is already set whenever this
        // is read.
        return list?.size!!
    }


    fun setOnItemClickLisener(block: (LabelBaseModel?) -> Unit) {
        this.block = block
    }
}
