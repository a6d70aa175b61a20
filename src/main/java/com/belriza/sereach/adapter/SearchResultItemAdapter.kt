/*
 * Binds a nullable list of Model search results into RecyclerView rows. The type string given at
 * construction chooses which Model fields fill the title, speaker and time texts. setDatas
 * replaces the whole list and redraws every row. onBindViewHolder then reads the row's Model by
 * position, loads its cover through Glide and styles the tag by its auth value. Clicks go to the
 * callback stored by setOnItemClickLisener, which must be set before any row is clicked, since the
 * lateinit field throws if read unset.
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
import com.belriza.sereach.databinding.SearchItemResultBinding
import java.util.ArrayList

/**
 * 搜索结果 列表子项 适配器
 */
class SearchResultItemAdapter(context: Context,type:String) :
    RecyclerView.Adapter<SearchResultItemViewHolder>() {

    /**
     * Starts empty so getItemCount returns 0 before setDatas runs; setDatas may also set it to
     * null, which getItemCount likewise counts as 0.
     */
    private var list: List<Model>? = ArrayList()
    private var context: Context? = context
    private var type = type
    private lateinit var block: (Model?) -> Unit

    /**
     * Keeps the caller's list reference rather than copying it, and notifyDataSetChanged rebinds
     * every visible row because no finer change is reported.
     */
    fun setDatas(list: List<Model>?) {
        this.list = list
        notifyDataSetChanged()
    }

    fun getDatas(): List<Model>? = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultItemViewHolder {
        val binding = SearchItemResultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SearchResultItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchResultItemViewHolder, position: Int) {

        // The type string picks the field set: "course" uses name, teacher name and rank, and
        // class hours, while "lecture" uses subject, speaker name and rank, and begin time; any
        // other value sets none of the three texts.
        if(type =="course"){
            holder.binding?.tvSearchItemTitle?.text = list?.get(position)?.name
            holder.binding?.tvSearchItemPerson?.text =
                "主讲人: ${list?.get(position)?.teachername}${list?.get(position)?.teacherrank}"
            holder.binding?.tvSearchItemTime?.text = "课时: ${list?.get(position)?.classhours}"
        }else if(type=="lecture"){
            holder.binding?.tvSearchItemTitle?.text = list?.get(position)?.subject
            holder.binding?.tvSearchItemPerson?.text =
                "主讲人: ${list?.get(position)?.speaker}${list?.get(position)?.speakerrank}"
            holder.binding?.tvSearchItemTime?.text = "讲座时间: ${list?.get(position)?.begintime}"
        }

        context?.let {
            Glide.with(it)
                .load(list?.get(position)?.cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivSearchItem!!)
        }
        // The tag is made visible first so that a recycled row, hidden earlier for an item whose
        // auth matched nothing, shows its tag again when the new item matches.
        val auth = list?.get(position)?.auth
        // recycled views may have had the tag hidden
        holder.binding?.tvSearchItemTag?.visibility = View.VISIBLE
        // Each of the three BaseCompontType values sets its own label and a background color from
        // resources; a null or unmatched auth hides the tag instead.
        when(auth){
            BaseCompontType.WHOLEOPEN.vaule ->{
                holder.binding?.tvSearchItemTag?.text = "全网"
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.type_public)
                    holder.binding?.tvSearchItemTag?.setBackgroundColor(color)
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule ->{
                holder.binding?.tvSearchItemTag?.text = "校内"
                context?.let {
                    val color = ContextCompat.getColor(it, com.belriza.sereach.R.color.search_ff94070a)
                    holder.binding?.tvSearchItemTag?.setBackgroundColor(color)
                }
            }
            BaseCompontType.NOTPUBLIC.vaule ->{
                holder.binding?.tvSearchItemTag?.text = "非公开"
                context?.let {
                    val color = ContextCompat.getColor(it, R.color.base_color_ad000000)
                    holder.binding?.tvSearchItemTag?.setBackgroundColor(color)
                }
            }
            else ->{
                holder.binding?.tvSearchItemTag?.visibility= View.GONE
            }
        }

        //item点击事件
        holder.itemView.setOnClickListener {
            block(list?.get(position))
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0

    fun setOnItemClickLisener(block: (Model?) -> Unit){
        this.block =block
    }
}
