/*
 * Binds a nullable list of ElementModel items into scrolling live cards. Each card shows the
 * title, a start-time line, the live type and a logo loaded through Glide, plus an access tag
 * whose text and color depend on publicType. Row taps go to the callback stored by
 * setOnItemClickListener. That callback must be set before any row is tapped, because the click
 * handler reads a lateinit field. A null list produces zero rows.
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
import com.belriza.home.databinding.HomeItemComponentScrollLiveBinding
import com.belriza.news.api.model.ElementModel

class HomeLiveItemAdapter(private val list: List<ElementModel>?, private val context: Context) :
    RecyclerView.Adapter<HomeScrollLiveViewHolder>() {
    /**
     * Reading this before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException, and that read happens on the first row tap.
     */
    private lateinit var block: (ElementModel?) -> Unit

    fun setOnItemClickListener(block: (ElementModel?) -> Unit) {
        this.block = block
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeScrollLiveViewHolder {
        val binding = HomeItemComponentScrollLiveBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeScrollLiveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeScrollLiveViewHolder, position: Int) {

        val binding = holder.binding
        binding?.tvHomeComponentLiveTitle?.text = list?.get(position)?.title
        binding?.tvHomeComponentLiveSecTitle?.text = "直播时间：" + list?.get(position)?.AppCustomParams?.movie?.startTime
        binding?.tvHomeComponentLiveStatus?.text =list?.get(position)?.AppCustomParams?.movie?.livetype
        context.let {
            // The placeholder shows until the logo arrives. DiskCacheStrategy.ALL keeps both the
            // source data and the transformed image on disk for later binds.
            Glide.with(it)
                .load(list?.get(position)?.logo)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding?.ivHomeComponentLive!!)
        }

        val publicType = list?.get(position)?.publicType
        binding?.tvHomeLiveTag?.visibility = View.VISIBLE
        // Each known publicType branch sets both the label and the background color. This way a
        // reused holder never keeps the previous item's label or color.
        if (publicType == BaseCompontType.WHOLEOPEN.vaule) {
            binding?.tvHomeLiveTag?.text = "全网"
            context.let {
                binding?.tvHomeLiveTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.type_public))
            }
        } else if (publicType == BaseCompontType.CAMPUSOPEN.vaule) {
            binding?.tvHomeLiveTag?.text = "校内"
            context.let {
                binding?.tvHomeLiveTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.base_color_ad94070a))
            }
        } else if (publicType == BaseCompontType.NOTPUBLIC.vaule) {
            binding?.tvHomeLiveTag?.text = "非公开"
            context.let {
                binding?.tvHomeLiveTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.base_color_ad000000))
            }
        } else {
            // The tag is made visible again before this check, so a recycled holder that later binds
            // a matching publicType shows the tag.
            binding?.tvHomeLiveTag?.visibility = View.GONE
        }

        // A new listener replaces the old one on every bind and captures this position. The item
        // passed to block is the one at that index when the row was last bound.
        holder.itemView.setOnClickListener {
            block.invoke(list?.get(position))
        }
    }

    override fun getItemCount(): Int {
        // A null list is reported as empty, so onBindViewHolder is never called for it.
        return list?.size ?: 0
    }
}
