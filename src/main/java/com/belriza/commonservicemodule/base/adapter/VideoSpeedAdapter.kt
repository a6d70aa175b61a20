/*
 * Shows a list of SpeedModel entries in a RecyclerView, one row per entry. Each row shows the
 * speed value as text, and its text view is marked selected when select is true. setDatas swaps in
 * a new list and redraws every row. setOnItemClickLisener must be called before the first tap,
 * since the click listener invokes the lateinit block.
 */
package com.belriza.commonservicemodule.base.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.base.model.SpeedModel
import com.belriza.commonservicemodule.databinding.BaseLayoutItemPlayerSpeedBinding

class VideoSpeedAdapter(private var context: Context?) :
    RecyclerView.Adapter<VideoSpeedViewHolder>() {

    private var list: List<SpeedModel>? = null
    private lateinit var block: (SpeedModel?, Int) -> Unit

    fun setDatas(list: List<SpeedModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoSpeedViewHolder {
        val inflate = BaseLayoutItemPlayerSpeedBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VideoSpeedViewHolder(inflate)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onBindViewHolder(holder: VideoSpeedViewHolder, position: Int) {

        // A null speed renders as the text "null", because toString on a nullable value returns
        // that string.
        holder.binding?.tvBasePlayerSpeed?.text = list?.get(position)?.speed.toString()

        val model = list?.get(position)
        if (model != null) {
            if (model.select) {
                holder.binding?.tvBasePlayerSpeed?.isSelected = true
            } else {
                // The flag is reset explicitly so a recycled holder does not keep the selection of
                // the entry it showed before.
                holder.binding?.tvBasePlayerSpeed?.isSelected = false
            }
        }

        holder.itemView.setOnClickListener {
            block(this.list?.get(position), position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickLisener(block: (SpeedModel?, Int) -> Unit) {
        this.block = block
    }
}
