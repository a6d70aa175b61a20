/*
 * Binds each Model in its list to a video row in a RecyclerView, filling title, structure text,
 * points, cover image and an access tag chosen from auth. setDatas replaces the whole list and
 * redraws all rows. Each click hands the row's item to the callback set through
 * setOnItemClickListener, which must be set before a row can be clicked.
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
import com.belriza.home.databinding.HomeItemTopicVideoBinding

class HomeTopicVideoItemAdapter(private var list: List<Model>, private var context: Context)
    : RecyclerView.Adapter<HomeTopicVideoViewHolder>() {
    /**
     * lateinit, so invoking it before setOnItemClickListener assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var block: ((Model) -> Unit)

    fun setDatas(list: List<Model>) {
        this.list = list
        // Forces every visible row to rebind from the new list, with no per-item change events.
        notifyDataSetChanged()
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopicVideoViewHolder {
        val itemBinding =
            HomeItemTopicVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeTopicVideoViewHolder(itemBinding)
    }

    override
    fun onBindViewHolder(holder: HomeTopicVideoViewHolder, position: Int) {
        holder.binding?.tvHomeTopicVideoTitle?.text = list.get(position).name
        holder.binding?.tvTopicVideoInsitutionName?.text = list?.get(position)?.structure
        // points is shown through toString, so a value of 1200 appears as "1200".
        holder.binding?.tvTopicVideoPageView?.text = list?.get(position)?.points.toString()

        // The placeholder shows while the cover loads. DiskCacheStrategy.ALL keeps both the
        // original and the transformed image on disk.
        context?.let { Glide.with(it)
            .load(list?.get(position)?.cover)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.binding?.ivHomeTopicVideoItem!!)
        }
        val auth = list?.get(position)?.auth

        // Made visible before the when because the else branch sets GONE, and a recycled holder
        // keeps that state.
        holder.binding?.tvHomeTopicVideItemTag?.visibility = View.VISIBLE
        // Only the vaule of WHOLEOPEN, CAMPUSOPEN or NOTPUBLIC sets a tag text and background
        // colour. A null or unmatched auth hides the tag.
        when (auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder.binding?.tvHomeTopicVideItemTag?.text = "全网"
                context?.let {
                    holder.binding?.tvHomeTopicVideItemTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.commonservicemodule.R.color.type_public
                        )
                    )
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder.binding?.tvHomeTopicVideItemTag?.text = "校内"
                context?.let {
                    holder.binding?.tvHomeTopicVideItemTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.home.R.color.home_course_tag
                        )
                    )
                }
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder.binding?.tvHomeTopicVideItemTag?.text = "非公开"
                context?.let {
                    holder.binding?.tvHomeTopicVideItemTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.home.R.color.home_color_ad000000
                        )
                    )
                }
            }
            else -> {
                holder.binding?.tvHomeTopicVideItemTag?.visibility = View.GONE
            }
        }

        // Uses the position captured at bind time to index list as it stands when the click fires.
        holder.itemView.setOnClickListener {
            block.invoke(list!![position])
        }
    }

    override
    /**
     * 0 for a null list, otherwise its size.
     */
    fun getItemCount(): Int {
        return if (null == list) {
            0
        } else {
            list!!.size
        }
    }

    fun setOnItemClickListener(block: (Model) -> Unit){
        this.block = block
    }

}
