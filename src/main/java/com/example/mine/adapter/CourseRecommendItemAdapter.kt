/*
 * Binds collected-course entries into rows: a title, a subtitle joining teacher name, rank and
 * class hours, a cover image loaded with Glide, and an access tag chosen from auth. Rows read from
 * the public list, which callers fill and then notify the adapter themselves. A row click passes
 * its item to the callback set through setOnItemClickListener; while none is set, clicks do
 * nothing.
 */
package com.example.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.mine.adapter.viewholder.CourseRecommendItemViewHolder
import com.example.mine.databinding.MineItemCourseRecomendBinding
import com.example.mine.model.CollectCourseBean
import com.belriza.commonservicemodule.base.model.BaseCompontType

class CourseRecommendItemAdapter : RecyclerView.Adapter<CourseRecommendItemViewHolder>() {
    val list = mutableListOf<CollectCourseBean.Data>()

    /**
     * Nullable, so with no callback registered the click handler's safe call simply skips.
     */
    private var block:((CollectCourseBean.Data)->Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseRecommendItemViewHolder {
        val inflate =
            MineItemCourseRecomendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseRecommendItemViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: CourseRecommendItemViewHolder, position: Int) {
        val mContext = holder.itemView.context

        holder.binding?.tvHomeComponentCourseTitle?.setText(list[position].name)
        // The parts are joined with no separator: teachername "T", teacherrank "R" and classhours
        // 12 give "TR【12课时】".
        holder.binding?.tvHomeComponentCourseSecTitle?.setText(
            list[position].teachername + list[position].teacherrank + "【" + list[position].classhours + "课时】"
        )
        // The placeholder shows until the cover loads, and DiskCacheStrategy.ALL keeps both the
        // source and the transformed image on disk.
        val diskCacheStrategyOption =
            Glide.with(mContext).load(list[position].cover)
                .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(
                    DiskCacheStrategy.ALL
                )

        // Loading into the recycled ImageView replaces any earlier Glide request on that view, so
        // a previous row's cover does not land here.
        diskCacheStrategyOption.into(holder.binding!!.ivHomeComponentCourse)


        val auth = list[position].auth
        // The tag text and color come from matching auth against the BaseCompontType values; an
        // unmatched value hides the tag. Rows are recycled, so the tag is shown again first.
        holder.binding?.tvHomeComponentCourseTag?.setVisibility(View.VISIBLE)
        // auth is compared with each BaseCompontType value in turn. For example, auth equal to
        // CAMPUSOPEN.vaule picks the campus text with the home_course_tag color.
        if (auth == BaseCompontType.WHOLEOPEN.vaule) {
            holder.binding?.tvHomeComponentCourseTag?.setText("全网")
            // This color comes from the common module's resources; the other two tag colors come
            // from this module's.
            val color = ContextCompat.getColor(mContext, com.belriza.commonservicemodule.R.color.type_public)
            holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                color
            )
        } else if (auth == BaseCompontType.CAMPUSOPEN.vaule) {
            holder.binding?.tvHomeComponentCourseTag?.setText("校内")
            val color = ContextCompat.getColor(mContext, com.example.mine.R.color.home_course_tag)
            holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                color
            )
        } else if (auth == BaseCompontType.NOTPUBLIC.vaule) {
            holder.binding?.tvHomeComponentCourseTag?.setText("非公开")
            val color = ContextCompat.getColor(mContext, com.example.mine.R.color.home_color_ad000000)
            holder.binding?.tvHomeComponentCourseTag?.setBackgroundColor(
                color
            )
        } else {
            holder.binding?.tvHomeComponentCourseTag?.setVisibility(View.GONE)
        }
        // The listener captures the bind-time position and reads list[position] when the click
        // happens.
        holder.itemView.setOnClickListener {
            block?.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnItemClickListener(block:((CollectCourseBean.Data)->Unit)){
        this.block =block
    }

}
