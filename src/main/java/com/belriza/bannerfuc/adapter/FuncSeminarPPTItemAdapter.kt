/*
 * Shows a list of FucTrainCategroyModel items as rows with a title and a thumbnail. Taps on each
 * row's download area, not on the whole row, go to one callback. The adapter reports zero rows
 * until setData supplies a list, and each call rebinds every row. Unlike the image adapter, the
 * callback receives only the model and not its position, and it has to be set before the first tap
 * because it is lateinit.
 */
package com.belriza.bannerfuc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.databinding.FuncItemSeminarPptBinding
import com.belriza.commonservicemodule.R

class FuncSeminarPPTItemAdapter(context: Context) :
    RecyclerView.Adapter<FuncSeminarPPTItemViewHolder>(){

    private lateinit var block: (model: FucTrainCategroyModel?) -> Unit

    private var list: List<FucTrainCategroyModel>? = null

    private val context: Context? = context

    /*
     * 设置数据源
     * */
    fun setData(list: List<FucTrainCategroyModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncSeminarPPTItemViewHolder {
        val vb = FuncItemSeminarPptBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FuncSeminarPPTItemViewHolder(vb)
    }

    override fun onBindViewHolder(holder: FuncSeminarPPTItemViewHolder, position: Int) {
        holder.getBinding()?.tvSeminarPptTitle?.setText(list?.get(position)?.title)

        context?.let {
            // Loads thumb with the shared placeholder and caches both source and transformed
            // images on disk.
            Glide.with(context)
                .load(list?.get(position)?.thumb)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getBinding()?.ivSeminarPptComponent!!)
        }

        // Only llSeminarDownload gets a listener, so taps elsewhere on the row trigger nothing
        // from this adapter.
        holder.getBinding()?.llSeminarDownload?.setOnClickListener {
            if(!(this.block == null)){
                block.invoke(list?.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
       return list?.size ?: 0
    }

    fun setOnItemClickListener(block: (model: FucTrainCategroyModel?) -> Unit){
        this.block = block
    }
}
