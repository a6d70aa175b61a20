/*
 * Binds TopicVideoModel rows with name, points, a Glide thumbnail and an access tag. The tag's
 * text and colour are chosen from the auth value. A click passes the row's model to the callback
 * given to setOnItemClickListener.
 */
package com.belriza.topic.adapter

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
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.databinding.TopicItemDirsBinding

class TopicContentItemAdapter(list: MutableList<TopicVideoModel>, context: Context) : RecyclerView.Adapter<TopicContentViewHolder>() {

    private var list: MutableList<TopicVideoModel>? = list
    private var context: Context? = context

    /**
     * Lateinit, so setOnItemClickListener must be called before any row is clicked; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var block: ((TopicVideoModel?) -> Unit)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicContentViewHolder {
        val inflate: TopicItemDirsBinding = TopicItemDirsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicContentViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: TopicContentViewHolder, position: Int) {
        holder.binding?.tvTopicContentName?.setText(list?.get(position)?.name)
        holder.binding?.tvTopicContentPageView?.setText(list?.get(position)?.points.toString())
                // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, and
                // the placeholder shows until loading ends. The !! throws if the binding or image
                // view is null.
                context?.let { Glide.with(it).load(list?.get(position)?.thumb).placeholder(R.mipmap.icon_base_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding?.ivTopicContentItemImg!!) }

        holder.binding?.tvTopicContentItemTag?.visibility = View.VISIBLE
        // auth is turned to Int and matched against each BaseCompontType entry's vaule; a null
        // auth makes the subject null, which matches no entry and takes else.
        when(list?.get(position)?.auth?.toInt()){
            BaseCompontType.WHOLEOPEN.vaule->{
                holder.binding?.tvTopicContentItemTag?.setText("全网")
                context?.let {  holder.binding?.tvTopicContentItemTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.type_public)) }
            }
            BaseCompontType.CAMPUSOPEN.vaule->{
                holder.binding?.tvTopicContentItemTag?.setText("校内")
                context?.let {  holder.binding?.tvTopicContentItemTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.base_color_ad94070a)) }
            }
            BaseCompontType.NOTPUBLIC.vaule->{
                holder.binding?.tvTopicContentItemTag?.setText("非公开")
                context?.let {  holder.binding?.tvTopicContentItemTag?.setBackgroundColor(ContextCompat.getColor(it, R.color.base_color_ad000000)) }
            }
            else->{
                // Hidden only for an unknown auth; it is made visible again at the start of each
                // bind.
                holder.binding?.tvTopicContentItemTag?.visibility = View.GONE
            }
        }
        // The listener keeps the position from this bind and looks the item up only when clicked.
        holder.itemView.setOnClickListener{
            block(list?.get(position))
        }
    }

    override fun getItemCount(): Int {
        // The constructor sets list from a non-null parameter, and no shown code sets it to null,
        // so the !! holds.
        return list!!.size
    }

    fun setOnItemClickListener(block: (TopicVideoModel?) -> Unit){
        this.block = block
    }
}
