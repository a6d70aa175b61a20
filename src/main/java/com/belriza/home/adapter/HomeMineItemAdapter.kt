/*
 * Shows a fixed list of MineItemList entries as icon-and-name rows. Row taps go to an optional
 * callback. Taps made before setOnItemClickListener is called are ignored, because the callback
 * starts as null and is invoked with a null check.
 */
package com.belriza.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.home.databinding.HomeItemMineBinding
import com.belriza.home.model.MineItemList

class HomeMineItemAdapter(private val list :List<MineItemList>,private val context: Context):RecyclerView.Adapter<HomeMineItemViewHolder>() {
    private var block:((MineItemList) ->Unit)?=null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMineItemViewHolder {
        val binding = HomeItemMineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeMineItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeMineItemViewHolder, position: Int) {
        // The icon comes straight from a resource id on the item, so no asynchronous image loading
        // is involved.
        holder.binding?.ivHomeMineIcon?.setImageResource(list[position].iconResId)
        holder.binding?.tvHomeMineName?.text = list[position].name
        holder.itemView.setOnClickListener {
            // If no listener has been registered, the tap does nothing. Otherwise the item at the
            // position captured at bind time is passed on.
            block?.invoke(list[position])
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClickListener(block:(MineItemList) ->Unit) {
        this.block = block
    }
}
