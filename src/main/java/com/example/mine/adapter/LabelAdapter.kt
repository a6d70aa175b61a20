/*
 * Lists interest labels, each showing an image, a title and a selected state taken from the item's
 * xz flag. The click listener is attached once per holder in onCreateViewHolder and reports the
 * holder's current adapter position to block. The caller then looks up the item and updates the
 * selection, because the adapter never changes xz or notifies itself.
 */
package com.example.mine.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.mine.adapter.viewholder.LabelViewHolder
import com.example.mine.databinding.ItemLabelBinding
import com.example.mine.model.LabelBean

/**
 * 用户兴趣标签列表
 */
class LabelAdapter : RecyclerView.Adapter<LabelViewHolder>() {
    val list: MutableList<LabelBean.Data> = mutableListOf()

    /**
     * Must be assigned by the caller, and it receives a row position rather than an item.
     */
    lateinit var block: ((Int) -> Unit)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelViewHolder {
        val binding = ItemLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LabelViewHolder(binding).also { holder ->
            holder.itemView.setOnClickListener {
                // Read at click time rather than at bind time, so the position follows later moves
                // in the list.
                val position = holder.adapterPosition
                // Clicks before block is assigned, or on a row without a position, are ignored
                // instead of throwing.
                if (this::block.isInitialized && position != RecyclerView.NO_POSITION) block(position)
            }
        }
    }

    override fun onBindViewHolder(holder: LabelViewHolder, position: Int) {
        holder.viewBinding.container.isSelected = list[position].xz
        Glide.with(holder.itemView.context).load(list[position].img).into(holder.viewBinding.icon)
        holder.viewBinding.type.text = list[position].title
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
