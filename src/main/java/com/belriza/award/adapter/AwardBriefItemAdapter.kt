/*
 * Binds brief entries into rows showing a title with a trailing colon, followed by its content.
 * Only the last row's content is parsed as HTML, with CustomImageGetter loading inline images into
 * the content view; every other row shows its content as plain text.
 */
package com.belriza.award.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.belriza.award.adapter.viewholder.AwardBriefViewHolder
import com.belriza.award.api.model.AwardBriefModel
import com.belriza.award.databinding.AwardItemBriefBinding
import com.belriza.commonservicemodule.utils.CustomImageGetter

class AwardBriefItemAdapter : RecyclerView.Adapter<AwardBriefViewHolder>() {

    /**
     * Callers fill this list directly, and nothing here notifies the view, so they must signal
     * changes themselves.
     */
    val list = mutableListOf<AwardBriefModel>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardBriefViewHolder {
        val viewBinding = AwardItemBriefBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AwardBriefViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: AwardBriefViewHolder, position: Int) {
        holder.viewBinding.title.text = list[position].title +":"
        if (position == list.size-1){
            holder.viewBinding.content.text = HtmlCompat.fromHtml(list[position].content,
                HtmlCompat.FROM_HTML_MODE_COMPACT, CustomImageGetter(holder.itemView.context,holder.viewBinding.content), null)
        }else{
            holder.viewBinding.content.text = list[position].content
        }
    }

    override fun getItemCount(): Int =list.size
}
