/*
 * Feeds ElementModel items to a banner carousel from the youth banner library. Each page shows the
 * item's title and a shortened month-day date. The library calls onCreateHolder and onBindView
 * instead of the usual RecyclerView methods.
 */
package com.belriza.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.home.databinding.HomeItemNewsContentBinding
import com.belriza.news.api.model.ElementModel
import com.youth.banner.adapter.BannerAdapter

class HomeNewsBannerAdapter(mDatas: List<ElementModel>?) :
    BannerAdapter<ElementModel, HomeNewsBannerAdapter.HomeNewsBannerViewHolder>(mDatas) {

    class HomeNewsBannerViewHolder(var binding: HomeItemNewsContentBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): HomeNewsBannerViewHolder {
        val binding = HomeItemNewsContentBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return HomeNewsBannerViewHolder(binding);
    }

    override fun onBindView(
        holder: HomeNewsBannerViewHolder?,
        data: ElementModel?,
        position: Int,
        size: Int
    ) {
        holder?.binding?.tvHomeNewsContent?.text = data?.title
        val date = data?.publishdate?.split("-")
        if (!date.isNullOrEmpty()) {
            // Only values with exactly three dash-separated parts update the date text. Any other
            // shape leaves whatever a previous bind put there.
            if (date.size == 3) {
                // For a value shaped like yyyy-MM-dd HH:mm, the third part is "dd HH:mm".
                // Splitting it on the space keeps "dd", so the text becomes "MM-dd".
                val day = date[2].split(" ")
                holder?.binding?.tvHomeNewsDate?.text = "${date[1]}-${day[0]}"
            }
        }
    }
}
