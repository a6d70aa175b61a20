/*
 * Renders a list of TopicPersionList entries, choosing one of four row layouts from each entry's
 * type field. getItemViewType hands that type to onCreateViewHolder, which inflates the matching
 * binding and holder. onBindViewHolder then branches on the holder's class. The brief and teach
 * rows show the entry's name and its HTML content. The life and academic rows each hold a
 * horizontal nested RecyclerView, fed by a child adapter built from one of the entry's sub-lists.
 */
package com.belriza.topic.adapter

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.topic.api.model.TopicEnum
import com.belriza.topic.api.model.TopicPersionList
import com.belriza.topic.databinding.TopicItemPersonAcademicBinding
import com.belriza.topic.databinding.TopicItemPersonBriefBinding
import com.belriza.topic.databinding.TopicItemPersonLifeBinding
import com.belriza.topic.databinding.TopicItemPersonTechBinding

class TopicPersonBriefAdapter(
    private val list: List<TopicPersionList>,
    private val context: Context,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the value getItemViewType returned for the row, that is, the entry's type,
        // and it is matched against the TopicEnum vaule constants.
        if (viewType == TopicEnum.PERSONBRIEF.vaule) {
            val binding =
                TopicItemPersonBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopicPersonChildBriefViewHolder(binding)
        }else if(viewType == TopicEnum.PERSIONLIFE.vaule) {
            val binding =
                TopicItemPersonLifeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopicPersonChildLifeViewHolder(binding)
        }else if (viewType == TopicEnum.PERSIONTEACH.vaule){
            val binding =
                TopicItemPersonTechBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopicPersonChildTeachViewHolder(binding)
        }else if (viewType == TopicEnum.PERSIONACADEMIC.vaule){
            val binding =
                TopicItemPersonAcademicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopicPersonItemAcademicViewHolder(binding)
        }

        // Any type that matches none of the four constants falls back to the brief layout,
        // including the 0 returned when an entry's type is null, so such rows still render as
        // title and content.
        val binding =
            TopicItemPersonBriefBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicPersonChildBriefViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopicPersonChildBriefViewHolder) {
            holder.binding?.tvTopicPersonTitle?.text = list?.get(position)?.name
            // The content string is parsed as HTML in compact mode, and CustomImageGetter is given
            // the target TextView for resolving images. If content is null, let is skipped and the
            // text is set to null.
            holder.binding?.tvTopicPersonContent?.text = list?.get(position)?.content?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    CustomImageGetter(context, holder.binding?.tvTopicPersonContent),
                    null
                )
            }
            // The scrolling movement method lets the TextView scroll long content inside its own
            // bounds instead of growing to fit it.
            holder.binding?.tvTopicPersonContent?.movementMethod =
                ScrollingMovementMethod.getInstance()
        } else if (holder is TopicPersonChildLifeViewHolder) {
            // A new layout manager and child adapter are created on every bind, so a recycled
            // holder always shows the sub-list of the entry at its current position.
            holder.binding?.rvTopicPersonLife?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // biography_data may be null; TopicPersonLifeAdapter then reports zero items and the
            // nested strip stays empty.
            holder.binding?.rvTopicPersonLife?.adapter = TopicPersonLifeAdapter(list?.get(position)?.biography_data, context)
        }else if (holder is TopicPersonChildTeachViewHolder){
            holder.binding?.tvTopicPersonTeachTitle?.text = list?.get(position)?.name
            holder.binding?.tvTopicPersonTeachContent?.text = list?.get(position)?.content?.let {
                HtmlCompat.fromHtml(
                    it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    CustomImageGetter(context, holder.binding?.tvTopicPersonTeachContent),
                    null
                )
            }
            holder.binding?.tvTopicPersonTeachContent?.movementMethod =
                ScrollingMovementMethod.getInstance()
        }else if (holder is TopicPersonItemAcademicViewHolder){
            holder.binding?.rvTopicPersonAcademic?.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            // compositionList is passed as-is to TopicPersonAcademicAdapter, mirroring the life
            // row's handling.
            holder.binding?.rvTopicPersonAcademic?.adapter = TopicPersonAcademicAdapter(list?.get(position)?.compositionList, context)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // A null type maps to 0, which onCreateViewHolder treats through its brief-layout
        // fallback.
        return list?.get(position)?.type ?: 0
    }
}
