/*
 * Binds a fixed list of course models to scroll-course item views: one inflated binding per
 * holder, refilled on each bind with title, teacher line, access tag and cover. Every item shares
 * the click callback stored by setOnItemClickListener, which must be set before the first tap. It
 * differs from the recommendation cards in leaving out the teacher rank and the hours suffix.
 */
package com.belriza.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.home.R
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeItemComponentScrollCourseBinding

class HomeCourseItemAdapter(private val list: List<Model>, private val context: Context) :
    RecyclerView.Adapter<HomeScrollCourseViewHolder>() {

    /**
     * Stays uninitialized until setOnItemClickListener runs; reading it earlier, on a tap, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: (Model) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = HomeScrollCourseViewHolder(
        HomeItemComponentScrollCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: HomeScrollCourseViewHolder, position: Int) {
        holder.binding?.tvHomeComponentCourseTitle?.text = list[position].name
        // Only the teacher name and the bare class hours are used, for example name "A" and
        // classhours 8 give "A【8】".
        holder.binding?.tvHomeComponentCourseSecTitle?.text =
            list[position].teachername + "【${list[position].classhours}】"
        // Recycled holders may have had the tag hidden by a previous item
        holder.binding?.tvHomeComponentCourseTag?.visibility = View.VISIBLE
        // Matches auth against each BaseCompontType's vaule. The public label takes its color from
        // the shared module's resources and the other two use this module's colors, while an
        // unknown auth leaves the tag hidden.
        when (list[position].auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "全网"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.belriza.commonservicemodule.R.color.type_public
                    )
                )
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "校内"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.home_course_tag
                    )
                )
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "非公开"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.home_color_ad000000
                    )
                )
            }
            else -> {
                holder.binding?.tvHomeComponentCourseTag?.visibility = View.GONE
            }
        }
        // The cover is loaded after the tag is set. The !! requires the holder's binding to be
        // present, and DiskCacheStrategy.ALL caches both source and resized images.
        Glide.with(context)
            .load(list[position].cover)
            .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding?.ivHomeComponentCourse!!)
        // The listener set here replaces any left from an earlier bind of this holder, so the
        // callback receives the model at the position bound now.
        holder.itemView.setOnClickListener {
            block.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(block: (model: Model) -> Unit) {
        this.block = block
    }
}
