/*
 * Turns a list of Model items into banner pages, each showing the item's cover image and a colored
 * tag chosen by its auth value. onCreateHolder inflates the page binding and keeps the first
 * parent's context in a field. onBindView later uses that field to resolve tag colors, so colors
 * are applied only after a holder was created from a non-null parent.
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
import com.belriza.home.databinding.HomeTopicBannerBinding
import com.youth.banner.adapter.BannerAdapter

class SubjectBannerAdapter(mDatas: List<Model>?) :
    BannerAdapter<Model, SubjectBannerAdapter.SubjectBannerViewHolder>(mDatas) {

    private var context: Context? = null
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SubjectBannerViewHolder {
        // Only the first non-null parent context is kept; later parents are ignored, and a null
        // parent leaves the field null.
        if (context == null) context = parent?.context
        return SubjectBannerViewHolder(
            HomeTopicBannerBinding.inflate(
                LayoutInflater.from(
                    parent?.context
                ), parent, false
            )
        )
    }

    override fun onBindView(
        holder: SubjectBannerViewHolder?,
        data: Model?,
        position: Int,
        size: Int
    ) {
        // The image loads only when the image view has a context; DiskCacheStrategy.ALL caches
        // both the downloaded source and the resized result on disk.
        holder?.binding?.ivHomeTopicBanner?.context?.let {
            Glide.with(it)
                .load(data?.cover)
                .placeholder(R.mipmap.icon_base_placeholder_16_9) //占位图
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivHomeTopicBanner!!)
        }
        holder?.binding?.tvHomeTopBannerTag?.visibility = View.VISIBLE
        // auth is compared with the vaule of three BaseCompontType entries; any other value, null
        // included, falls to the else branch.
        when (data?.auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder?.binding?.tvHomeTopBannerTag?.text = "全网"
                val color = context?.let { ContextCompat.getColor(it, R.color.type_public) }
                // When no context is cached, setBackgroundColor is skipped, so a reused holder
                // keeps the background from its previous bind.
                if (color != null) {
                    holder?.binding?.tvHomeTopBannerTag?.setBackgroundColor(color)
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder?.binding?.tvHomeTopBannerTag?.text = "校内"
                val courseTagColor =
                    context?.let { ContextCompat.getColor(it, com.belriza.home.R.color.home_course_tag) }
                if (courseTagColor != null) {
                    holder?.binding?.tvHomeTopBannerTag?.setBackgroundColor(courseTagColor)
                }
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder?.binding?.tvHomeTopBannerTag?.text = "非公开"
                val color = context?.let {
                    ContextCompat.getColor(
                        it,
                        com.belriza.home.R.color.home_color_ad000000
                    )
                }
                if (color != null) {
                    holder?.binding?.tvHomeTopBannerTag?.setBackgroundColor(color)
                }
            }
            else -> {
                // Holders are reused, so visibility is set back to VISIBLE before each bind and
                // a tag hidden here is shown again after rebinding.
                holder?.binding?.tvHomeTopBannerTag?.visibility = View.GONE
            }
        }
    }

    /**
     * Keeps the inflated binding so onBindView can reach the tag and image views without lookups.
     */
    class SubjectBannerViewHolder(var binding: HomeTopicBannerBinding) :
        RecyclerView.ViewHolder(binding.root)
}
