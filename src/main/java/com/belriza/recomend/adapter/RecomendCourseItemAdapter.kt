/*
 * Binds course models to rows of a RecyclerView: each row shows a title, a speaker, a cover image
 * loaded by Glide and a tag whose text and background colour depend on the model's auth value.
 * setData replaces the backing list, addData extends it and clearData empties it, and each of
 * these triggers a full data-set refresh. A row click passes that row's model to the callback
 * given to setOnItemClickListener. Because block is lateinit, the callback must be set before any
 * row is clicked.
 */
package com.belriza.recomend.adapter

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
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.databinding.RecommendItemWonderfulContentBinding

class RecomendCourseItemAdapter(private val context: Context) :
    RecyclerView.Adapter<RecomendCourseItemViewHolder>() {
    /**
     * Click callback that every bound row invokes with its model; it is unset until
     * setOnItemClickListener runs.
     */
    private lateinit var block: (RecommendBaseModel?) -> Unit
    /**
     * Stays null until setData is first called, so getItemCount reports zero rows until then.
     */
    private var list: MutableList<RecommendBaseModel>? = null

    fun setData(list: List<RecommendBaseModel>) {
        // toMutableList makes a new list, so later addData and clearData calls never modify the
        // caller's list.
        this.list = list.toMutableList()
        notifyDataSetChanged()
    }

    fun addData(list: List<RecommendBaseModel>) {
        // Appends only after setData has created the list; while list is null the items are
        // dropped, though the adapter is still notified.
        this.list?.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The list is emptied and the adapter is notified of the change.
     */
    fun clearData() {
        // Skips the refresh when there is nothing to remove, including when setData was never
        // called.
        if(!list.isNullOrEmpty()){
            this.list?.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Returns the internal list itself, so changes made by a caller bypass adapter notification.
     */
    fun getData() = this.list

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecomendCourseItemViewHolder {
        val binding = RecommendItemWonderfulContentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecomendCourseItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecomendCourseItemViewHolder, position: Int) {
        holder.binding?.tvRecommendComponentCourseTitle?.text = list?.get(position)?.title
        holder.binding?.tvRecommendComponentCourseSecTitle?.text = list?.get(position)?.speaker
        context?.let {
            Glide.with(it)
                .load(list?.get(position)?.cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivRecommendComponentCourse!!)
        }
        // auth is matched against the vaule of three BaseCompontType entries, and each match sets
        // its own tag text and colour resource.
        val auth = list?.get(position)?.auth
        holder.binding?.tvRecomendComponentCourseTag?.visibility = View.VISIBLE
        // Any auth value outside these three, null included, falls through to the final branch,
        // which hides the tag.
        if (auth == BaseCompontType.WHOLEOPEN.vaule) {
            holder.binding?.tvRecomendComponentCourseTag?.text = "全网"
            val color = context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.type_public
                )
            }
            if (color != null) {
                holder?.binding?.tvRecomendComponentCourseTag?.setBackgroundColor(color)
            }
        } else if (auth == BaseCompontType.CAMPUSOPEN.vaule) {
            holder.binding?.tvRecomendComponentCourseTag?.text = "校内"
            val color = context?.let {
                ContextCompat.getColor(
                    it,
                    com.belriza.recomend.R.color.recommend_ff94070a
                )
            }
            if (color != null) {
                holder?.binding?.tvRecomendComponentCourseTag?.setBackgroundColor(color)
            }
        } else if (auth == BaseCompontType.NOTPUBLIC.vaule) {
            holder.binding?.tvRecomendComponentCourseTag?.text = "非公开"
            val color = context?.let {
                ContextCompat.getColor(
                    it,
                    R.color.base_color_ad000000
                )
            }
            if (color != null) {
                holder?.binding?.tvRecomendComponentCourseTag?.setBackgroundColor(color)
            }
        } else {
            // A recycled row hidden here is made visible again before the branches above run.
            holder?.binding?.tvRecomendComponentCourseTag?.visibility = View.GONE
        }

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        holder.itemView.setOnClickListener {
            block(list?.get(position))
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Must be called before the first click, since block has no default.
     */
    fun setOnItemClickListener(block: (RecommendBaseModel?) -> Unit) {
        this.block = block
    }
}
