/*
 * Shows SpeedModel entries in a RecyclerView, each row carrying the speed as text. The selected
 * entry is marked with a selected text view plus a visible underline view. setDatas replaces the
 * list and triggers a full redraw. Clicks go to the handler set by setOnItemClickLisener, which
 * must be set first because block is lateinit.
 */
package com.belriza.commonservicemodule.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.base.model.SpeedModel
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerSpeedLandBinding

class VideoSpeedLandAdapter(private var context: Context?) :
    RecyclerView.Adapter<VideoSpeedLandViewHolder>() {

    private var list: List<SpeedModel>? = null
    /**
     * Reading this before setOnItemClickLisener assigns it throws
     * UninitializedPropertyAccessException, which a row click would trigger.
     */
    private lateinit var block: (SpeedModel?, Int) -> Unit

    fun setDatas(list: List<SpeedModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSpeedLandViewHolder {
        val inflate = BaseLayoutItemPlayerSpeedLandBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoSpeedLandViewHolder(inflate)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: VideoSpeedLandViewHolder, position: Int) {

        holder.binding?.tvBasePlayerSpeedLand?.text = list?.get(position)?.speed.toString()

        //selected
        val model = list?.get(position)
        if (model != null) {
            if(model.select) {
                holder.binding?.tvBasePlayerSpeedLand?.isSelected = true
                holder.binding?.vBasePlayerSpeedLine?.visibility = View.VISIBLE
            } else {
                holder.binding?.tvBasePlayerSpeedLand?.isSelected = false
                // GONE makes the underline take no space in unselected rows. Setting visibility on
                // every bind keeps recycled rows from showing a stale underline.
                holder.binding?.vBasePlayerSpeedLine?.visibility = View.GONE
            }
        }

        holder.itemView.setOnClickListener {
            block(this.list?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so binding never runs before setDatas has supplied a list.
        return list?.size ?: 0
    }

    fun setOnItemClickLisener(block: (SpeedModel?, Int) -> Unit) {
        this.block = block
    }
}
