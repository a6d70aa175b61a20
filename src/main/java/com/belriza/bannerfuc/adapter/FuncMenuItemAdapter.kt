/*
 * Shows a fixed list of BaseModel entries as rows that display only each entry's name, and passes
 * row taps to one callback. The list is given at construction and never replaced, so the row count
 * is always its size. setOnItemClickListener has to be called before any row is tapped, because
 * the callback is lateinit.
 */
package com.belriza.bannerfuc.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.bannerfuc.api.model.BaseModel
import com.belriza.bannerfuc.databinding.FuncItemMenuBinding

class FuncMenuItemAdapter(list: List<BaseModel>, context: Context): RecyclerView.Adapter<FuncMenuViewHolder>(){

    private lateinit var block: ((BaseModel?, Int) -> Unit)
    private val list: List<BaseModel>? = list
    private val context: Context? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FuncMenuViewHolder {
        val vb = FuncItemMenuBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return FuncMenuViewHolder(vb)
    }

    override fun onBindViewHolder(holder: FuncMenuViewHolder, position: Int) {
        holder.getBinding()?.tvMenuName?.text = list?.get(position)?.name
        // The tap passes the position that was captured when the row was bound, along with that
        // entry.
        holder.itemView.setOnClickListener {
            block.let {
                it.invoke(list?.get(position),position)
            }
        }
    }

    fun setOnItemClickListener(block:(model: BaseModel?,position: Int) -> Unit){
        this.block = block
    }

    override fun getItemCount(): Int {
       return list?.size ?: 0
    }
}
