/*
 * Binds VideoModel entries into directory rows: name, points, a Glide-loaded thumbnail and an
 * access tag. The tag's text and colour follow the model's auth value, matched against three
 * BaseCompontType levels; any other value hides it. A click on a row passes that row's model to
 * the callback stored by setOnItemClickListener, which has to be set before the first click.
 */
package com.belriza.course.adapter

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
import com.belriza.course.api.model.VideoModel
import com.belriza.course.databinding.CourseItemDirsBinding

/**
 * The context is used for Glide requests and for resolving tag colours.
 */
class CourseDirItemAdapter(private var list: List<VideoModel>, private var context: Context) :
    RecyclerView.Adapter<CourseDirsViewHolder>() {

    /**
     * Lateinit, so a row click before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: (VideoModel) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseDirsViewHolder {
        val binding = CourseItemDirsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return CourseDirsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseDirsViewHolder, position: Int) {
        holder.binding?.apply {
            tvCourseDirsName.text=list[position]?.name
        }
        holder.binding?.apply {
            tvCourseDirsPageView.text=list[position]?.points.toString()
        }
        // Shows the placeholder while loading; DiskCacheStrategy.ALL caches both the downloaded
        // data and the decoded result, so rebinding the same thumbnail avoids another download.
        Glide.with(context)
                .load(list[position]?.thumb)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivCourseDirsItemImg!!)
        // Access tag: label and background colour depend on the video's visibility level
        when (list[position]?.auth?.toInt()) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder.binding?.apply {
                    // Each visible branch sets visibility explicitly, because a recycled holder
                    // may have been hidden by an earlier else binding.
                    tvCourseDirsItemTag.visibility = View.VISIBLE
                    tvCourseDirsItemTag.text = "全网"
                    tvCourseDirsItemTag.setBackgroundColor(ContextCompat.getColor(this@CourseDirItemAdapter.context, R.color.type_public))
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder.binding?.apply {
                    tvCourseDirsItemTag.visibility = View.VISIBLE
                    tvCourseDirsItemTag.text = "校内"
                    tvCourseDirsItemTag.setBackgroundColor(ContextCompat.getColor(this@CourseDirItemAdapter.context, R.color.base_color_ad94070a))
                }
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder.binding?.apply {
                    tvCourseDirsItemTag.visibility = View.VISIBLE
                    tvCourseDirsItemTag.text = "非公开"
                    tvCourseDirsItemTag.setBackgroundColor(ContextCompat.getColor(this@CourseDirItemAdapter.context, R.color.base_color_ad000000))
                }
            }
            else -> {
                // Reached for a null auth, since the safe call yields null, or for any number
                // outside the three levels; GONE also clears a tag left over from a recycled row.
                holder.binding?.apply {
                    tvCourseDirsItemTag.visibility=View.GONE
                }
            }
        }
        holder.itemView.setOnClickListener {
            // Uses the position captured when the row was bound and reads the model from the list
            // at the moment of the click.
            block.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only one callback is held; a later call replaces the earlier one for all rows.
     */
    fun setOnItemClickListener(block: (VideoModel) -> Unit) {
        this.block = block
    }
}
