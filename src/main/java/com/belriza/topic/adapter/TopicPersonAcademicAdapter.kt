/*
 * Binds Composition rows with a Glide thumbnail, a title, and editor, publisher and publish date,
 * each behind its own label. The content is shown as HTML with a label in front. Both list and
 * context may be null; a null context skips the image, and a null list gives zero rows.
 */
package com.belriza.topic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.topic.api.model.Composition
import com.belriza.topic.databinding.TopicChildItemPersonAcademicBinding

class TopicPersonAcademicAdapter(private var  list : List<Composition>?, private var context: Context?) : RecyclerView.Adapter<TopicPersonchildAcademicViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicPersonchildAcademicViewHolder {
        val inflate: TopicChildItemPersonAcademicBinding = TopicChildItemPersonAcademicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopicPersonchildAcademicViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: TopicPersonchildAcademicViewHolder, position: Int) {

        // The placeholder shows until the thumbnail loads, and both the source and resized images
        // are cached on disk; the !! throws if the image view is missing.
        context?.let { Glide.with(it).load(list?.get(position)?.thumb).placeholder(R.mipmap.icon_base_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding?.ivTopicPersonChildAcademicImg!!) }
        // Each field is set when present and cleared when null, so a recycled view keeps no
        // previous row's text.
        list?.get(position)?.title?.let { holder.binding?.ivTopicPersonChildAcademicTitle?.setText(it) } ?: holder.binding?.ivTopicPersonChildAcademicTitle?.setText("")
        // The label is prepended only when the value exists, so a missing editor leaves an empty
        // view rather than a bare label.
        list?.get(position)?.editor?.let { holder.binding?.ivTopicPersonChildAcademicEditor?.setText("主编：$it") } ?: holder.binding?.ivTopicPersonChildAcademicEditor?.setText("")
        list?.get(position)?.publisher?.let { holder.binding?.ivTopicPersonChildAcademicPub?.setText("出版社：$it") } ?: holder.binding?.ivTopicPersonChildAcademicPub?.setText("")
        list?.get(position)?.publish_date?.let { holder.binding?.ivTopicPersonChildAcademicPubTime?.setText("出版日期：$it") } ?: holder.binding?.ivTopicPersonChildAcademicPubTime?.setText("")
        // The label is joined before parsing, so it passes through the HTML parser with the
        // content; CustomImageGetter loads any embedded images into the brief view.
        list?.get(position)?.content?.let {

            holder.binding?.ivTopicPersonChildAcademicBrief?.setText(
                    HtmlCompat.fromHtml("内容简介："+it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    CustomImageGetter(this.context, holder.binding?.ivTopicPersonChildAcademicBrief),null))} ?: holder.binding?.ivTopicPersonChildAcademicBrief?.setText("")
    }

    override fun getItemCount(): Int {
        // A null list means an empty adapter, not an exception.
        return list?.size ?: 0
    }
}
