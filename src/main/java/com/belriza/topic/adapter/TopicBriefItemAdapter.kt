/*
 * Shows a list of BriefModel rows, each with the title followed by a colon and the content parsed
 * as HTML. CustomImageGetter loads embedded images into the row's text view. The list and context
 * are fixed by the constructor.
 */
package com.belriza.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.topic.api.model.BriefModel
import com.belriza.topic.databinding.TopicItemBriefBinding

 class TopicBriefItemAdapter: RecyclerView.Adapter<TopicBriefViewHolder> {

    private var list : MutableList<BriefModel>? = null
    private var context: Context? = null

    constructor(list: MutableList<BriefModel>, context : Context){
        this.list = list
        this.context = context
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicBriefViewHolder {
        val inflate = TopicItemBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicBriefViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: TopicBriefViewHolder, position: Int) {

        holder.binding?.tvTopicItemBriefName?.setText(list?.get(position)?.title +":")

        // A null content makes the let yield null, so setText clears the view and a recycled row
        // shows no old text.
        holder.binding?.tvTopicItemBriefContent?.setText(list?.get(position)?.content?.let {
            // Compact mode puts block elements on single line breaks; the image getter is bound to
            // this row's view, and no tag handler is given.
            HtmlCompat.fromHtml(it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    CustomImageGetter(context, holder.binding?.tvTopicItemBriefContent),null)
        })

    }

    override fun getItemCount(): Int {
        // With no list the adapter reports zero rows.
        return list?.size ?: 0
    }


}
