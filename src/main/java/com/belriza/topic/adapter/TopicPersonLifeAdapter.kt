/*
 * Fills a horizontal strip of biography thumbnails, one image row per BiographyData, loading each
 * entry's thumb through Glide.
 */
package com.belriza.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.topic.api.model.BiographyData
import com.belriza.topic.databinding.TopicItemChildPersonLifeBinding

class TopicPersonLifeAdapter(
    private val list: List<BiographyData>?,
    private val context: Context?
) : RecyclerView.Adapter<TopicPersonChildLifeImageViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicPersonChildLifeImageViewHolder {
        val binding =
            TopicItemChildPersonLifeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicPersonChildLifeImageViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TopicPersonChildLifeImageViewHolder,
        position: Int
    ) {
        // Without a context no load is started, and the ImageView keeps whatever it showed before.
        context?.let {
            // The placeholder shows until the load completes, and DiskCacheStrategy.ALL keeps both
            // the source and the transformed image on disk for later binds.
            Glide.with(it).load(list?.get(position)?.thumb).placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding?.ivTopicPersonChildLife!!)
        }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is not called for it.
        return list?.size ?: 0
    }
}
