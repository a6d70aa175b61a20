/*
 * Shows a mutable list of live-stream elements as RecyclerView rows built from ItemLiveBinding,
 * with title, start time, status, logo and a coloured visibility tag. Callers fill list and assign
 * block. Clicks pass the element at the holder's current position to block and are ignored while
 * block is unset.
 */
package com.example.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.live.adapter.viewholder.LiveListViewHolder
import com.example.live.databinding.ItemLiveBinding
import com.example.live.model.LiveListModel
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType

class LiveListAdapter(private var context: Context): RecyclerView.Adapter<LiveListViewHolder>() {

    /**
     * Backing data that callers change directly; the adapter never calls a notify method itself,
     * so getItemCount and bound rows only match it after the caller does.
     */
    val list: MutableList<LiveListModel.ElementModel> = mutableListOf()
    /**
     * Click callback; being lateinit, it is read only behind the isInitialized check, since
     * reading it unset would throw.
     */
    lateinit var block: ( (LiveListModel.ElementModel) -> Unit)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveListViewHolder {
        val viewBinding = ItemLiveBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        val holder = LiveListViewHolder(viewBinding)
        // The listener is attached once per holder and looks up the position at click time, so it
        // follows recycling. During removal adapterPosition is -1, getOrNull returns null and
        // nothing fires.
        viewBinding.root.setOnClickListener {
           if (::block.isInitialized)
               list.getOrNull(holder.adapterPosition)?.let { block.invoke(it) }

        }
        return holder
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: LiveListViewHolder, position: Int) {

        holder.viewBinding.tvHomeComponentLiveTitle.text =
            list[position].title

        holder.viewBinding.tvHomeComponentLiveSecTitle.text =
            "直播时间："+list[position].AppCustomParams.movie.startTime

        holder.viewBinding.tvHomeComponentLiveStatus.text =
            list[position].AppCustomParams.movie.livetype

        // The request follows the item view's context, shows the placeholder until the logo loads,
        // and caches both source and resized images on disk.
        Glide.with(holder.itemView.context)
            .load(list[position].logo)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(holder.viewBinding.ivHomeComponentLive)

        // Tag text and colour depend on the item's visibility scope
       val type = list.getOrNull(position)?.publicType
        // publicType is compared with the vaule of each of three BaseCompontType entries in turn,
        // and only the first match applies.
        if (type == BaseCompontType.WHOLEOPEN.vaule){
            holder.viewBinding.tvHomeComponentLiveTag.visibility = View.VISIBLE
            holder.viewBinding.tvHomeComponentLiveTag.text = "全网"
            holder.viewBinding.tvHomeComponentLiveTag.setBackgroundColor(ContextCompat.getColor(context, R.color.type_public))
        }else if (type == BaseCompontType.CAMPUSOPEN.vaule){
            holder.viewBinding.tvHomeComponentLiveTag.visibility = View.VISIBLE
            holder.viewBinding.tvHomeComponentLiveTag.text = "校内"
            holder.viewBinding.tvHomeComponentLiveTag.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_ad94070a))
        }else if (type == BaseCompontType.NOTPUBLIC.vaule){
            holder.viewBinding.tvHomeComponentLiveTag.visibility = View.VISIBLE
            holder.viewBinding.tvHomeComponentLiveTag.text = "非公开"
            holder.viewBinding.tvHomeComponentLiveTag.setBackgroundColor(ContextCompat.getColor(context, R.color.base_color_ad000000))
        }else{
            // Any other value, null included, hides the tag, so a recycled row never keeps the
            // previous item's tag.
            holder.viewBinding.tvHomeComponentLiveTag.visibility = View.GONE
        }



    }
}
