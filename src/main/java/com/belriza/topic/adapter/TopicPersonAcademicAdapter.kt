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

        // Context is nullable; with none, no image request is made and the view keeps whatever the
        // recycled row showed.
        context?.let { Glide.with(it).load(list?.get(position)?.thumb).placeholder(R.mipmap.icon_base_placeholder).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding?.ivTopicPersonChildAcademicImg!!) }
        // Each field is set only when present, so a null field leaves the previous row's text in a
        // recycled view.
        list?.get(position)?.title?.let { holder.binding?.ivTopicPersonChildAcademicTitle?.setText(it) }
        list?.get(position)?.editor?.let { holder.binding?.ivTopicPersonChildAcademicEditor?.setText("主编：$it") }
        list?.get(position)?.publisher?.let { holder.binding?.ivTopicPersonChildAcademicPub?.setText("出版社：$it") }
        list?.get(position)?.publish_date?.let { holder.binding?.ivTopicPersonChildAcademicPubTime?.setText("出版日期：$it") }
        list?.get(position)?.content?.let {

            holder.binding?.ivTopicPersonChildAcademicBrief?.setText(
                    HtmlCompat.fromHtml("内容简介："+it,
                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                    CustomImageGetter(this.context, holder.binding?.ivTopicPersonChildAcademicBrief),null))}
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
}
