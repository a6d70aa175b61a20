/*
 * Supplies the pages of a banner carousel from a list of Banner items. onCreateHolder builds a
 * full-size ImageView in code rather than inflating a layout. onBindView loads each item's img
 * into that view with Glide, showing a placeholder while loading and caching all variants on disk.
 */
package com.belriza.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.home.api.model.Banner

class BannerAdapter(mDatas: List<Banner>) :
        com.youth.banner.adapter.BannerAdapter<Banner, BannerAdapter.BannerViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerViewHolder {
        val imageView = ImageView(parent?.context)
        val layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.layoutParams = layoutParams
        // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder?, data: Banner?, position: Int, size: Int) {
        // Skips the load when the holder or its view is missing.
        holder?.imageView?.context?.let {
            Glide.with(it)
                    .load(data?.img)
                    .placeholder(R.mipmap.icon_base_placeholder_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.imageView!!)
        }
    }

    class BannerViewHolder(itemView: ImageView) : RecyclerView.ViewHolder(itemView) {
        var imageView: ImageView? = itemView
    }
}
