/*
 * Shows the models passed in at construction as rows, each with a name and an image loaded by
 * Glide with a placeholder and full disk caching. No method replaces the list, so the adapter
 * always shows the constructor's items. A row click hands its model to the callback set by
 * setOnItemClickListener, and that callback must be set before the first click because block is
 * lateinit.
 */
package com.belriza.recomend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.recomend.api.model.BaseModel
import com.belriza.recomend.databinding.RecommendItemAreaHeadBinding

class RecommendHotItemAdapter(
    list: List<BaseModel>,
    private val context: Context
) : RecyclerView.Adapter<RecommendAreaViewHolder>() {

    /**
     * Holds a reference to the constructor's list, not a copy, and no method reassigns it.
     */
    private var list: List<BaseModel>? = list

    private lateinit var block: (BaseModel?) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendAreaViewHolder {
        val binding = RecommendItemAreaHeadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecommendAreaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendAreaViewHolder, position: Int) {
        // Every bind reloads the name and image, so recycled rows never keep the previous item's
        // content.
        holder.binding?.tvRecommendAreaName?.text = list?.get(position)?.name
        context?.let {
            Glide.with(it)
                .load(list?.get(position)?.img)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivRecommendArea!!)
        }
        // Rebinding replaces the listener, so each click reports the model at the position where
        // the row was last bound.
        holder.itemView.setOnClickListener {
            block(list?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(block: (BaseModel?) -> Unit) {
        this.block = block
    }
}
