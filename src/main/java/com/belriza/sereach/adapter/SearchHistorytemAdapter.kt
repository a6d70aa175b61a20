/*
 * Shows search history entries in a RecyclerView and reports a tap on an entry to a callback set
 * by the owner. setDatas replaces the whole list and redraws; a null list gives zero rows.
 */
package com.belriza.sereach.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.room.table.HistorySearchInfo
import com.belriza.sereach.databinding.SearchItemHistoryBinding

class SearchHistorytemAdapter(context: Context): RecyclerView.Adapter<SearchHistoryViewHolder>() {
    private var list: List<HistorySearchInfo>? = null
    private var context: Context

    init {
        this.context = context
    }

    fun setDatas(list: List<HistorySearchInfo>?) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val viewBinding: SearchItemHistoryBinding = SearchItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        holder.binding?.tvSearchHistoryName?.let { it.text = list?.get(position)?.searchName }
        // The click reads the entry at the position captured at bind time. block is lateinit, so
        // setOnItemClickLisener must be called before any row is tapped.
        holder.itemView.setOnClickListener {
            block.invoke(list?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    private lateinit var block : ((HistorySearchInfo?) -> Unit)
    fun setOnItemClickLisener(block: (HistorySearchInfo?) -> Unit) {
        this.block = block
    }
}
