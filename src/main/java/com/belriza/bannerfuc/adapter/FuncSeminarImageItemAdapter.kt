/*
 * Shows a list of FucTrainCategroyModel items as image-only rows and passes row taps, with the
 * position, to one callback. The adapter starts with no list and reports zero rows until setData
 * supplies one. setOnItemClickListener has to be called before any row is tapped, because the
 * callback is lateinit.
 */
package com.belriza.bannerfuc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.databinding.FuncItemSeminarImageBinding
import com.belriza.commonservicemodule.R

class FuncSeminarImageItemAdapter(context: Context): RecyclerView.Adapter<FuncSeminarImageViewHolder>() {

    private lateinit var block: (model: FucTrainCategroyModel?, position: Int) -> Unit
    private var list: List<FucTrainCategroyModel>? = null
    private val context: Context? = context

    /*
     * 设置数据源
     * */
    fun setData(list: List<FucTrainCategroyModel>) {
        // Swapping the reference and then calling notifyDataSetChanged makes RecyclerView rebind
        // every row, so each row's image and click handler come from the new list.
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncSeminarImageViewHolder {
        val vb = FuncItemSeminarImageBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FuncSeminarImageViewHolder(vb)
    }

    override fun onBindViewHolder(holder: FuncSeminarImageViewHolder, position: Int) {

        // Loads thumb into the row image and shows the placeholder until it arrives;
        // DiskCacheStrategy.ALL keeps both source and transformed images on disk.
        context?.let {
            Glide.with(context)
                .load(list?.get(position)?.thumb)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getBinding()?.ivItemSeminarImage!!)
        }

        // The position is captured at bind time; setData rebinds all rows, which refreshes it.
        holder.itemView.setOnClickListener {
            block.let {
                list.let {
                    block.invoke(list?.get(position),position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(block:(model: FucTrainCategroyModel?,position: Int) -> Unit) {
        this.block = block
    }
}
