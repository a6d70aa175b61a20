/*
 * Binds a fixed list of course models to recommendation cards in a RecyclerView. onBindViewHolder
 * fills each card's title, teacher line, cover image and access tag from the model at that
 * position. Taps go to the one callback held in block, so setOnItemClickListener has to run before
 * any card can be tapped.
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
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeItemCourseRecomendBinding

class CourseRecomendItemAdapter(private val list: List<Model>, private val context: Context) :
    RecyclerView.Adapter<CourseRecomendItemViewHolder>() {

    /**
     * Shared by every row. Because it is lateinit, a tap before setOnItemClickListener assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var block: (Model) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = CourseRecomendItemViewHolder(
        HomeItemCourseRecomendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CourseRecomendItemViewHolder, position: Int) {
        holder.binding?.tvHomeComponentCourseTitle?.text = list[position].name
        // Name and rank are joined with no separator, then the hours follow in brackets. For
        // example, name "A", rank "B" and classhours 12 give "AB【12课时】".
        holder.binding?.tvHomeComponentCourseSecTitle?.text =
            list[position].teachername + list[position].teacherrank + "【${list[position].classhours}课时】"
        // The placeholder shows until the cover arrives. DiskCacheStrategy.ALL keeps both the
        // fetched and the resized image on disk for later binds.
        Glide.with(context)
            .load(list[position].cover)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding?.ivHomeComponentCourse!!)
        // Recycled holders may have had the tag hidden by a previous item
        holder.binding?.tvHomeComponentCourseTag?.visibility = View.VISIBLE
        // auth is compared with the raw vaule of each BaseCompontType. The three known values each
        // set a label and a background color, and any other value hides the tag.
        when (list[position].auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "全网"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.type_public
                    )
                )
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "校内"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.belriza.home.R.color.home_course_tag
                    )
                )
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder.binding?.tvHomeComponentCourseTag?.text = "非公开"
                holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        com.belriza.home.R.color.home_color_ad000000
                    )
                )
            }
            else -> {
                holder.binding?.tvHomeComponentCourseTag?.visibility = View.GONE
            }
        }
        // Each bind replaces the holder's listener, so a recycled holder reports the model it now
        // shows rather than an earlier one.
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
