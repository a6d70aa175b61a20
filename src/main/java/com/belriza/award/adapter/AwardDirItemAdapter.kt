/*
 * Binds video directory entries into rows showing a name, a point count, a Glide-loaded thumbnail
 * and an access tag. Row taps are forwarded to the caller through block. Callers fill list
 * directly and must notify the adapter of changes themselves.
 */
package com.belriza.award.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.award.adapter.viewholder.AwardDirsViewHolder
import com.belriza.award.api.model.VideoList
import com.belriza.award.databinding.AwardItemDirsBinding
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class AwardDirItemAdapter : RecyclerView.Adapter<AwardDirsViewHolder>() {

    val list = mutableListOf<VideoList.Data>()
    /**
     * Optional tap handler: taps are ignored until it is set, because the click listener checks
     * isInitialized first.
     */
    lateinit var block: ((data: VideoList.Data) -> Unit)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardDirsViewHolder {
        val viewBinding = AwardItemDirsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AwardDirsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: AwardDirsViewHolder, position: Int) {
        // The same context serves both the image load and the colour lookups below.
        val context = holder.itemView.context
        holder.viewBinding.tvAwardDirsName.text = list[position].name
        // Points are shown as a bare number, with no label.
        holder.viewBinding.tvAwardDirsPageView.text = list[position].points.toString()
        // Caches images on disk and shows the shared placeholder while a thumbnail loads.
        Glide.with(context).load(list[position].thumb)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.viewBinding.ivAwardDirsItemImg)
        val auth = list[position].auth
        // Maps the access level to a tag label and colour; any unknown value hides the tag. Rows
        // are recycled, so the tag is shown again first.
        holder.viewBinding.tvAwardDirsItemTag.visibility = View.VISIBLE
        if (auth == BaseCompontType.WHOLEOPEN.vaule) {
            holder.viewBinding.tvAwardDirsItemTag.text = "全网"
            val color = ContextCompat.getColor(context, R.color.type_public)
            holder.viewBinding.tvAwardDirsItemTag.setBackgroundColor(color)
        } else if (auth == BaseCompontType.CAMPUSOPEN.vaule) {
            holder.viewBinding.tvAwardDirsItemTag.text = "校内"
            val color = ContextCompat.getColor(context, R.color.base_color_ad94070a)
            holder.viewBinding.tvAwardDirsItemTag.setBackgroundColor(color)
        } else if (auth == BaseCompontType.NOTPUBLIC.vaule) {
            holder.viewBinding.tvAwardDirsItemTag.text = "非公开"
            val color = ContextCompat.getColor(context, R.color.base_color_ad000000)
            holder.viewBinding.tvAwardDirsItemTag.setBackgroundColor(color)
        } else {
            holder.viewBinding.tvAwardDirsItemTag.visibility = View.GONE
        }
        // Set again on each bind, so a recycled row reports the entry it now shows.
        holder.itemView.setOnClickListener {
            if (this::block.isInitialized)block.invoke(list[position])
        }
    }

    override fun getItemCount(): Int = list.size

}
