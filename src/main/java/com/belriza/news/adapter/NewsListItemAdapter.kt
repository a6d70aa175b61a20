/*
 * Binds a list of ElementModel into rows showing a title, a shortened publish date and a logo
 * loaded through Glide with a placeholder. setDatas replaces the whole list and redraws every row.
 * Row clicks pass the bound item to the callback stored by setOnItemClickListener. That callback
 * must be set before any row is tapped.
 */
package com.belriza.news.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.news.api.model.ElementModel
import com.belriza.news.databinding.NewsItemListBinding

class NewsListItemAdapter(context: Context) : RecyclerView.Adapter<NewsListViewHolder>() {
    /**
     * Stays null until setDatas is called, which makes the adapter report zero rows.
     */
    private var list: List<ElementModel>? = null


    private var context: Context? = null

   init {
       this.context = context
   }


    fun setDatas(list:List<ElementModel>){
        this.list = list
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsListViewHolder {
        val binding = NewsItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: NewsListViewHolder, position: Int) {
        holder.binding?.tvNewsTitle?.text = list?.get(position)?.title
        // A publishdate of the form "yyyy-MM-dd HH:mm" splits into three parts and is shown as
        // "MM-dd". Any other number of parts leaves the date view's text unchanged.
        val date = list?.get(position)?.publishdate?.split("-")
        if(date?.isNotEmpty() == true && date?.size == 3){
            val time = date?.get(2)?.split(" ")
            holder.binding?.tvNewsDate?.text = "${date?.get(1)}-${time?.get(0)}"
        }
        context?.let {
            Glide.with(it).load(list?.get(position)?.logo)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivNewsLogo!!)
        }
        holder.itemView.setOnClickListener {
            // The position is captured at bind time, and the list is read again when the click
            // happens.
            block.invoke(list?.get(position))
        }
    }


    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    /**
     * Calling it before setOnItemClickListener throws UninitializedPropertyAccessException.
     */
    private lateinit var block: (it: ElementModel?) -> Unit
    fun setOnItemClickListener(block: (it: ElementModel?) -> Unit){
        this.block = block
    }

}
