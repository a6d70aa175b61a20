/*
 * Lists child models as rows that show only their name. A row click passes both the model and its
 * position to the callback set by setOnItemClickListener, which must be set before any click
 * because block is lateinit. The list comes from the constructor and is never replaced.
 */
package com.belriza.recomend.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belriza.recomend.api.model.BaseChildModel
import com.belriza.recomend.databinding.RecommendItemMenuBinding

class RecommendMenuItemAdapter(
    list: List<BaseChildModel>,
    private val context: Context
) : RecyclerView.Adapter<RecommendMenuViewHolder>() {

    private var list: List<BaseChildModel>? = list

    /**
     * The second argument is the position the row had when it was bound, so callers can tell rows
     * with identical models apart.
     */
    private lateinit var block: (BaseChildModel?,Int) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecommendMenuViewHolder {
        val binding = RecommendItemMenuBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecommendMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecommendMenuViewHolder, position: Int) {
        holder.binding?.tvMenuName?.text = list?.get(position)?.name

        holder.itemView.setOnClickListener {
            // position is captured when the row is bound, and the listener is replaced on every
            // rebind.
            block(list?.get(position),position)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(block: (BaseChildModel?,Int) -> Unit) {
        this.block = block
    }
}
