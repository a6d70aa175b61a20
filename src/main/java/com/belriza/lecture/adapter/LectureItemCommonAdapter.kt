/*
 * Binds lecture records into recycler rows showing title, speaker, start time, cover image and an
 * access tag, and passes row taps to a callback. Data comes in through setDatas or the datas
 * property; either one replaces the whole list and redraws every row. The context given to the
 * constructor is used for image loading and color lookup. setOnItemClickLisener must be called
 * before any row is tapped, because the click handler reads the lateinit callback.
 */
package com.belriza.lecture.adapter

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
import com.belriza.lecture.api.model.LectureModel
import com.belriza.lecture.databinding.LectureItemCommonBinding

class LectureItemCommonAdapter(context: Context) :
    RecyclerView.Adapter<LectureItemCommonViewHolder>() {
    private var list: List<LectureModel>? = null
    private var context: Context? = null
    private lateinit var block: (LectureModel?) -> Unit
    init {
        this.list = list
        this.context = context
    }
    fun setDatas(list: List<LectureModel>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /** Property form of [setDatas], as the list screen calls it. */
    var datas: List<LectureModel>?
        get() = list
        /**
         * The JVM name stops this setter from clashing with the setDatas function, since both
         * would otherwise compile to a setDatas method taking a list.
         */
        @JvmName("assignDatas") set(value) = setDatas(value)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LectureItemCommonViewHolder {
        return LectureItemCommonViewHolder(
            LectureItemCommonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: LectureItemCommonViewHolder, position: Int) {
        holder.binding?.tvHomeLectureTitle?.text = list?.get(position)?.subject
        // The label is followed by speaker and speakerrank joined with no separator between them.
        holder.binding?.tvHomeLecturePerson?.text = "主讲人: " +list?.get(position)?.speaker+list?.get(position)?.speakerrank
        holder.binding?.tvHomeLectureTime?.text = list?.get(position)?.begintime
        // The cover loads only when a context is held; the placeholder shows until the image
        // arrives, and DiskCacheStrategy.ALL keeps fetched data on disk.
        context?.let {
            Glide.with(it).load(list?.get(position)?.cover).placeholder(R.mipmap.icon_base_placeholder).diskCacheStrategy(
                DiskCacheStrategy.ALL)
                .into(holder.binding?.ivHomeLecture!!)
        }
        // Tag text and color depend on the lecture's access scope
        val auth = list?.get(position)?.auth
        // Visibility is reset first because a recycled holder may still be GONE from an earlier
        // row whose auth value matched no case.
        holder.binding?.tvHomeLectureTag?.visibility = View.VISIBLE
        if (auth != null && auth == BaseCompontType.WHOLEOPEN.vaule) {
            holder.binding?.tvHomeLectureTag?.text = "全网"
            context?.let {
                val colorPublic = ContextCompat.getColor(it, R.color.type_public)
                holder.binding?.tvHomeLectureTag?.setBackgroundColor(colorPublic)
            }
        } else if (auth != null && auth == BaseCompontType.CAMPUSOPEN.vaule) {
            holder.binding?.tvHomeLectureTag?.text = "校内"
            context?.let {
                val colorPublic = ContextCompat.getColor(it, com.belriza.lecture.R.color.lecture_ff94070a)
                holder.binding?.tvHomeLectureTag?.setBackgroundColor(colorPublic)
            }
        } else if (auth != null && auth == BaseCompontType.NOTPUBLIC.vaule){
            holder.binding?.tvHomeLectureTag?.text = "非公开"
            context?.let {
                val colorPublic = ContextCompat.getColor(it, R.color.base_color_ad000000)
                holder.binding?.tvHomeLectureTag?.setBackgroundColor(colorPublic)
            }
        } else {
            // A null auth, or one matching none of the three values, hides the tag.
            holder.binding?.tvHomeLectureTag?.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            block.invoke(list?.get(position))
        }

    }
    override fun getItemCount(): Int {
        // An unset list counts as zero rows.
        return list?.size ?: 0
    }
    fun setOnItemClickLisener(block: (LectureModel?) -> Unit) {
        this.block = block
    }
}
