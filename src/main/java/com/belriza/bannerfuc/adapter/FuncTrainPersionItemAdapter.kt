/*
 * Shows training items as rows with a title, points, a thumbnail and an access tag, and sends row
 * taps to one callback with the tapped model. A type value, given at construction or through the
 * two-argument setData, hides the points, tag and both icons when it equals 3. The list comes from
 * the first constructor or from either setData overload. Each setData calls notifyDataSetChanged,
 * so every row rebinds with the current list and type. The callback has to be set before any row
 * is tapped, because it is lateinit.
 */
package com.belriza.bannerfuc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.databinding.FuncItemPersonTrainContentBinding
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType

class FuncTrainPersionItemAdapter: RecyclerView.Adapter<FuncTrainPersionItemViewHolder> {

    private lateinit var block: (model: FucTrainCategroyModel?) -> Unit
    private val context: Context?
    private var type = 0

    /**
     * With the second constructor this stays null until setData runs, so getItemCount reports zero
     * rows.
     */
    private var list: List<FucTrainCategroyModel>? = null

    constructor(list: List<FucTrainCategroyModel>, context: Context, type: Int){
        this.list = list
        this.context = context
        this.type = type
    }

    constructor(context: Context, type: Int){
        this.context = context
        this.type = type
    }

    /*
     * 设置数据源
     * */
    fun setData(list: List<FucTrainCategroyModel>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun setData(list: List<FucTrainCategroyModel>,type: Int) {
        this.list = list
        this.type = type
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncTrainPersionItemViewHolder {
        val vb = FuncItemPersonTrainContentBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FuncTrainPersionItemViewHolder(vb)
    }

    override fun onBindViewHolder(holder: FuncTrainPersionItemViewHolder, position: Int) {

        // Views are recycled, so both branches set visibility explicitly. Without the VISIBLE
        // branch, a row last bound with type 3, or with an unmatched auth, would keep those views
        // hidden.
        if(type == 3){
            holder.getBinding()?.tvPersonTrainPoint?.visibility = View.GONE
            holder.getBinding()?.tvPersonTrainTag?.visibility = View.GONE
            holder.getBinding()?.ivPersonTrainPlayIcon?.visibility = View.GONE
            holder.getBinding()?.ivPersonTrainPointIcon?.visibility = View.GONE
        }else{
            holder.getBinding()?.tvPersonTrainPoint?.visibility = View.VISIBLE
            holder.getBinding()?.tvPersonTrainTag?.visibility = View.VISIBLE
            holder.getBinding()?.ivPersonTrainPlayIcon?.visibility = View.VISIBLE
            holder.getBinding()?.ivPersonTrainPointIcon?.visibility = View.VISIBLE
        }

        holder.getBinding()?.tvPersonTrainTitle?.setText(list?.get(position)?.title)

        // The string template converts the number to text, so a points value of 12 shows as 12.
        holder.getBinding()?.tvPersonTrainPoint?.setText("${list?.get(position)?.points}")

        context?.let {
            Glide.with(context)
                .load(list?.get(position)?.thumb)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.getBinding()?.ivPersonTrainComponent!!)
        }

        // auth picks the tag's label and background color by matching one of three BaseCompontType
        // values in turn.
        val tag = list?.get(position)?.auth

        if(tag != null && tag == BaseCompontType.WHOLEOPEN.vaule){
            holder.getBinding()?.tvPersonTrainTag?.setText("全网")
            context?.let {
                val color = ContextCompat.getColor(it, R.color.type_public)
                holder.getBinding()?.tvPersonTrainTag?.setBackgroundColor(color)
            }
        } else if(tag != null && tag == BaseCompontType.CAMPUSOPEN.vaule){
            holder.getBinding()?.tvPersonTrainTag?.setText("校内")
            context?.let {
                // This color comes from the bannerfuc module's own resources, while the other two
                // tag colors come from commonservicemodule.
                val color = ContextCompat.getColor(it, com.belriza.bannerfuc.R.color.fuc_ff94070a)
                holder.getBinding()?.tvPersonTrainTag?.setBackgroundColor(color)
            }
        } else if(tag != null && tag == BaseCompontType.NOTPUBLIC.vaule){
            holder.getBinding()?.tvPersonTrainTag?.setText("非公开")
            context?.let {
                val color = ContextCompat.getColor(it, R.color.base_color_ad000000)
                holder.getBinding()?.tvPersonTrainTag?.setBackgroundColor(color)
            }
        } else{
            // A null auth or any unmatched value hides the tag. For a type other than 3, the reset
            // at the top of this method shows it again on the next bind.
            holder.getBinding()?.tvPersonTrainTag?.visibility = View.GONE
        }

        // The tap passes the model at the position captured at bind time; setData rebinds rows,
        // which refreshes that position.
        holder.itemView.setOnClickListener {
            if(block == null){
                return@setOnClickListener
            }else{
                block.invoke(list?.get(position))
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setOnItemClickListener(block:(model: FucTrainCategroyModel?) -> Unit) {
        this.block = block
    }
}
