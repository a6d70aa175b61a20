/*
 * Shows course videos in a RecyclerView, each row with a duration, a title, a view-count label and
 * a Glide-loaded thumbnail. The row at selectedPosition is highlighted. setData replaces the
 * backing list and rebinds every row. Changing selectedPosition notifies nothing, so callers must
 * trigger a rebind to move the highlight. A tap hands the row's position to block.
 */
package com.belriza.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.course.api.model.VideoModel
import com.belriza.course.databinding.CourseItemVideoBinding

class CourseVideoItemAdapter(var context: Context, var block: (Int) -> Unit) :
    RecyclerView.Adapter<CourseVideoViewHolder>() {

    private var list: MutableList<VideoModel> = mutableListOf()
    /**
     * Starts at 0, so the first row is highlighted until a caller changes this value and rebinds.
     */
    var selectedPosition = 0


    fun setData(list: List<VideoModel>) {
        this.list.clear()
        this.list.addAll(list)
        // The whole list is signalled as changed, so a change in row count is reported too.
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseVideoViewHolder {
        return CourseVideoViewHolder(
            CourseItemVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CourseVideoViewHolder, position: Int) {
        val model = list[position]
        holder.binding?.apply {
            tvCourseVideoDuration.text = model.duration
            tvCourseVideoItemTitle.text = model.name
            tvCourseVideoItemPoint.text = "${model.points}观看量"
            // Both branches set the title state and indicator visibility. Recycled holders would
            // otherwise keep the highlight from an earlier row.
            if (selectedPosition == position) {
                tvCourseVideoItemTitle.isSelected = true
                tvCourseVideoItemView.visibility = View.VISIBLE
            } else {
                tvCourseVideoItemTitle.isSelected = false
                tvCourseVideoItemView.visibility = View.GONE
            }
        }
        // The placeholder shows until the thumb loads. DiskCacheStrategy.ALL keeps both the source
        // image and the resized result on disk.
        Glide.with(context).load(model.thumb)
            .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding?.ivCourseVideoThumb!!)
        // The position captured at bind time is passed, so it stays correct only while rows are
        // rebound after each list change.
        holder.itemView.setOnClickListener {
            block(position)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }
}
