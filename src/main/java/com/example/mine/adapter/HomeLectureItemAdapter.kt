/*
 * Shows the user's collected lectures as RecyclerView rows, each with a title, a speaker line, a
 * start time, a cover loaded by Glide and an access tag. Callers fill the public list and must
 * notify the adapter themselves, because nothing here calls a notify method. onBindViewHolder
 * reads each row's data from list by position and picks the tag text and colour by comparing auth
 * with BaseCompontType values. It also installs a click listener that passes that row's item to
 * the callback set through setOnItemClickListener.
 */
package com.example.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.example.mine.adapter.viewholder.HomeLectureItemViewHolder
import com.example.mine.databinding.HomeItemChildLectureBinding
import com.example.mine.model.CollectLectureBean
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType

/**
 * 主页收藏的讲座
 */
class HomeLectureItemAdapter : RecyclerView.Adapter<HomeLectureItemViewHolder>() {
    /**
     * Backing data indexed by adapter position, and getItemCount returns its size. If it changes
     * without the adapter being notified, a bind can read a stale item or an index that is out of
     * range.
     */
    val list = mutableListOf<CollectLectureBean.Data>()
    /**
     * Null until setOnItemClickListener is called, so the safe call makes earlier clicks do
     * nothing.
     */
    private var block: ((CollectLectureBean.Data) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLectureItemViewHolder {
        val binding = HomeItemChildLectureBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeLectureItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeLectureItemViewHolder, position: Int) {
        val context = holder.itemView.context
        // binding is forced non-null, so a holder with a null binding throws here. speaker and
        // speakerrank are joined with no separator, so speaker "A" with rank "B" shows as "主讲人:
        // AB".
        holder.binding!!.apply {
            // 讲座标题
            tvHomeLectureTitle.text = list[position].subject
            // 主讲人
            tvHomeLecturePerson.text = "主讲人: ${list[position].speaker}${list[position].speakerrank}"
            // 开始时间
            tvHomeLectureTime.text = list[position].begintime
            // 封面
            Glide.with(context)
                .load(list[position].cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivHomeLecture)
            // tag
            val type = list[position].auth
            tvHomeLectureTag.visibility = View.VISIBLE
            // auth is checked against the three BaseCompontType values in turn. The whole-network
            // tag uses a colour from the common module, while the other two use colours from this
            // module.
            if (type == BaseCompontType.WHOLEOPEN.vaule) {
                tvHomeLectureTag.text = "全网"
                tvHomeLectureTag.setBackgroundColor(ContextCompat.getColor(context,R.color.type_public))
            } else if (type == BaseCompontType.CAMPUSOPEN.vaule) {
                tvHomeLectureTag.text = "校内"
                tvHomeLectureTag.setBackgroundColor(ContextCompat.getColor(context,com.example.mine.R.color.home_course_tag))
            } else if (type == BaseCompontType.NOTPUBLIC.vaule) {
                tvHomeLectureTag.text = "非公开"
                tvHomeLectureTag.setBackgroundColor(ContextCompat.getColor(context,com.example.mine.R.color.home_color_ad000000))
            } else {
                // Unknown auth hides the tag; it is made visible again above on the next bind
                // to a row with a known auth.
                tvHomeLectureTag.visibility = View.GONE
            }
        }
        // The listener is replaced on every bind and captures the position given to this bind, so
        // a tap reads list at that index.
        holder.itemView.setOnClickListener {
            block?.invoke(list[position])
        }
    }

    override fun getItemCount() = list.size

    /**
     * Keeps only one callback, and a later call replaces an earlier one.
     */
    fun setOnItemClickListener(block: (CollectLectureBean.Data) -> Unit) {
        this.block = block
    }
}
