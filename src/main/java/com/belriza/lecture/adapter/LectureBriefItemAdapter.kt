/*
 * Shows a fixed list of titled brief entries that is given at construction and never replaced.
 * Each title is followed by a colon, and each content string is rendered from HTML.
 */
package com.belriza.lecture.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.lecture.api.model.LectureBriefModel
import com.belriza.lecture.databinding.LectureItemBriefBinding

class LectureBriefItemAdapter(
    private var list: List<LectureBriefModel>,
    private var context: Context
) : RecyclerView.Adapter<LectureBriefViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LectureBriefViewHolder {
        return LectureBriefViewHolder(
            LectureItemBriefBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: LectureBriefViewHolder, position: Int) {
        holder.binding?.tvLectureItemBriefName?.text = list[position].title+":"
        // A null content yields null here, which clears the content text, and images in the HTML
        // go to a CustomImageGetter bound to this row's TextView.
        holder.binding?.tvLectureItemBriefContent?.text = list[position].content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT, CustomImageGetter(context,holder.binding?.tvLectureItemBriefContent), null) }
    }

    override fun getItemCount(): Int = list.size

}
