/*
 * Shows Model items as topic or collection rows in a RecyclerView, filling title, structure and
 * points text, loading the cover through Glide and styling an auth tag. The list is non-null,
 * supplied at construction and swapped by setDatas, which redraws every row. Each bind reads the
 * Model at the row's position. Clicks go to the callback given to setOnItemClickListener, which
 * must be set before the first click.
 */
package com.belriza.sereach.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.sereach.api.model.Model
import com.belriza.sereach.databinding.SearchItemTopicVideoBinding

/**
 *   搜索结果页 专题或合辑子项 适配器
 */
class SearchTopicVideoItemAdapter(list: List<Model>, context: Context) :
    RecyclerView.Adapter<SearchTopicVideoViewHolder>() {

    private var list: List<Model> = list
    private var context: Context? = context
    private lateinit var block: (Model?) -> Unit

    /**
     * Swaps in the caller's list without copying it, and notifyDataSetChanged rebinds all rows
     * because no finer change is reported.
     */
    fun setDatas(list: List<Model>) {
        this.list = list
        notifyDataSetChanged()
    }

    fun getDatas(): List<Model> = list

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SearchTopicVideoViewHolder {

        val binding =
            SearchItemTopicVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchTopicVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchTopicVideoViewHolder, position: Int) {
        holder.binding?.tvSearchTopicVideoTitle?.text = list[position].name
        holder.binding?.tvSearchTopicVideoInsitutionName?.text = list[position].structure
        // points is converted with toString, so a value of 1200 shows as "1200" with no grouping
        // or formatting.
        holder.binding?.tvSearchTopicVideoPageView?.text =
            list[position].points.toString()

        context?.let {
            Glide.with(it)
                .load(list[position].cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivSearchTopicVideoItem!!)
        }

        // Visibility is reset before the when so that a row hidden for an unknown auth shows its
        // tag again once it is rebound to an item with a known one.
        val auth = list[position].auth
        // recycled views may have had the tag hidden
        holder.binding?.tvSearchTopicVideItemTag?.visibility = View.VISIBLE
        // Three BaseCompontType values map to a label and a background color; a null or unmatched
        // auth hides the tag instead.
        when(auth){
            BaseCompontType.WHOLEOPEN.vaule ->{
                holder.binding?.tvSearchTopicVideItemTag?.text = "全网"
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.type_public)
                    holder.binding?.tvSearchTopicVideItemTag?.setBackgroundColor(color)
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule ->{
                holder.binding?.tvSearchTopicVideItemTag?.text = "校内"
                context?.let {
                    val color = ContextCompat.getColor(it, com.belriza.sereach.R.color.search_ff94070a)
                    holder.binding?.tvSearchTopicVideItemTag?.setBackgroundColor(color)
                }
            }
            BaseCompontType.NOTPUBLIC.vaule ->{
                holder.binding?.tvSearchTopicVideItemTag?.text = "非公开"
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.base_color_ad000000)
                    holder.binding?.tvSearchTopicVideItemTag?.setBackgroundColor(color)
                }
            }
            else ->{
                holder.binding?.tvSearchTopicVideItemTag?.visibility= View.GONE
            }
        }

        //item点击事件
        holder.itemView.setOnClickListener {
            block(list[position])
        }
    }

    /**
     * The row count follows the current list directly, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = list.size

    fun setOnItemClickListener(block: (Model?) -> Unit) {
        this.block = block
    }
}
