/*
 * Binds BriefModel entries into title and content rows for a RecyclerView. Each row shows its
 * title followed by a colon. The content is plain text in every row except the last, whose HTML is
 * parsed with CustomImageGetter so that images load into that row's content view.
 */
package com.belriza.course.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.course.api.model.BriefModel
import com.belriza.course.databinding.CourseItemBriefBinding

/**
 * The context is used only for the image getter that loads images in the last row's HTML.
 */
class CourseBriefItemAdapter(private var list: List<BriefModel>, private var context: Context) :
    RecyclerView.Adapter<CourseBriefViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseBriefViewHolder {
        val binding = CourseItemBriefBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CourseBriefViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CourseBriefViewHolder, position: Int) {
        holder.binding?.apply {
            tvCourseItemBriefName.text = "${list[position]?.title}:"
        }
        // Only the last entry is rendered as HTML (with images)
        if (position == list.size - 1)
            holder.binding?.apply {
                // A null content skips parsing and sets null, which a TextView shows as empty
                // text.
                tvCourseItemBriefContent.text = list[position]?.content?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_COMPACT,
                        CustomImageGetter(context, holder.binding?.tvCourseItemBriefContent),
                        null
                    )
                }
            }
        else
            holder.binding?.apply {
                // Shown unparsed, so any HTML tags in earlier entries appear as literal text.
                tvCourseItemBriefContent.text = list[position]?.content
            }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
