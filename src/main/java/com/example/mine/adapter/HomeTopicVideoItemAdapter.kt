/*
 * Shows the user's collected topic videos as rows with a name, an institution, a view count, a
 * Glide cover and an access tag. The data sits in the public list, which callers fill and must
 * notify the adapter about themselves. Each bind reads its item by position and chooses the tag by
 * matching auth against the BaseCompontType values. It also sets a click listener that forwards
 * the item to the callback stored by setOnItemClickListener, and that callback is null until it is
 * registered.
 */
package com.example.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.mine.adapter.viewholder.HomeTopicVideoViewHolder
import com.example.mine.databinding.HomeItemTopicVideoBinding
import com.example.mine.model.CollectTopicBean
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType

/**
 * 用户专题视频列表
 */
class HomeTopicVideoItemAdapter : RecyclerView.Adapter<HomeTopicVideoViewHolder>() {
    /**
     * Indexed directly by the bind position, and its size is the item count. It must stay in step
     * with what the adapter was last told.
     */
    val list = mutableListOf<CollectTopicBean.Data>()
    /**
     * With no callback set, the safe call makes taps do nothing.
     */
    private var block: ((CollectTopicBean.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeTopicVideoViewHolder {
        val binding = HomeItemTopicVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeTopicVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeTopicVideoViewHolder, position: Int) {
        val context = holder.itemView.context
        // binding is forced non-null and throws if it is missing. points is shown through toString
        // with no formatting.
        holder.binding!!.apply {
            // 标题
            tvHomeTopicVideoTitle.text = list[position].name
            // 机构名字
            tvTopicVideoInsitutionName.text = list[position].structure
            // 浏览量
            tvTopicVideoPageView.text = list[position].points.toString()
            // 封面
            Glide.with(context)
                .load(list[position].cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHomeTopicVideoItem)
            // 类型
            val type = list[position].auth
            // A recycled holder may still be GONE from an earlier row with an unrecognised auth,
            // so visibility is reset before the checks.
            tvHomeTopicVideItemTag.visibility = View.VISIBLE
            // When auth matches the WHOLEOPEN value, the tag reads "全网" on the common module's
            // public colour. The other two known values use colours from this module.
            if (type == BaseCompontType.WHOLEOPEN.vaule) {
                tvHomeTopicVideItemTag.text = "全网"
                tvHomeTopicVideItemTag.setBackgroundColor(ContextCompat.getColor(context,R.color.type_public))
            } else if (type == BaseCompontType.CAMPUSOPEN.vaule) {
                tvHomeTopicVideItemTag.text = "校内"
                tvHomeTopicVideItemTag.setBackgroundColor(ContextCompat.getColor(context,com.example.mine.R.color.home_course_tag))
            } else if (type == BaseCompontType.NOTPUBLIC.vaule) {
                tvHomeTopicVideItemTag.text = "非公开"
                tvHomeTopicVideItemTag.setBackgroundColor(ContextCompat.getColor(context,com.example.mine.R.color.home_color_ad000000))
            } else {
                // Unknown auth hides the tag; it is made visible again at the start of each bind.
                tvHomeTopicVideItemTag.visibility = View.GONE
            }
        }
        // The listener is set again on each bind with the position captured from that bind.
        holder.itemView.setOnClickListener {
            block?.invoke(list[position])
        }
    }

    override fun getItemCount() = list.size

    /**
     * A new call overwrites the previous callback.
     */
    fun setOnItemClickListener(block: (CollectTopicBean.Data) -> Unit) {
        this.block = block
    }
}
