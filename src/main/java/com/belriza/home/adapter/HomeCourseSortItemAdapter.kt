/*
 * Shows course Model items as rows of the shared lecture layout, filling in the title, the
 * teacher's name followed by their rank, the class hours, a cover image, and an access tag whose
 * text and colour follow the model's auth value. Callers fill the public list directly. They must
 * register a click handler through setOnItemClickListener before any row is tapped, because each
 * row's click listener reads that lateinit handler.
 */
package com.belriza.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeItemChildLectureBinding

class HomeCourseSortItemAdapter : RecyclerView.Adapter<HomeLectureItemViewHolder>() {

    /**
     * Callers add or replace items on this list themselves. The adapter makes no notify call for
     * such changes, so the caller must send one after editing the list.
     */
    val list = mutableListOf<Model>()
    private lateinit var block: (Model) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLectureItemViewHolder {
        val binding = HomeItemChildLectureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeLectureItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeLectureItemViewHolder, position: Int) {
        val context = holder.itemView.context
        val binding: HomeItemChildLectureBinding? = holder.binding
        val model = list[position]
        binding?.tvHomeLectureTitle?.text = model.name
        binding?.tvHomeLecturePerson?.text = "主讲人: ${model.teachername}${model.teacherrank}"
        binding?.tvHomeLectureTime?.text = "课时: ${model.classhours}"


        // The placeholder shows until the cover arrives, and DiskCacheStrategy.ALL keeps both the
        // fetched and the transformed image in the disk cache.
        Glide.with(context)
            .load(model.cover)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.ivHomeLecture!!)


        // Rows are recycled, so the tag is shown again here before the else branch may hide it.
        binding?.tvHomeLectureTag?.visibility = View.VISIBLE
        // auth is compared with the vaule of three BaseCompontType entries, and each match sets
        // its own tag text and background colour. For example, the CAMPUSOPEN value gives the
        // campus label on the home_course_tag colour, and a value outside the three hides the tag.
        when (model.auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                binding?.tvHomeLectureTag?.text = "全网"
                val colorRes = ContextCompat.getColor(context, R.color.type_public)
                binding?.tvHomeLectureTag?.setBackgroundColor(colorRes)
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                binding?.tvHomeLectureTag?.text = "校内"
                val colorRes = ContextCompat.getColor(context, com.belriza.home.R.color.home_course_tag)
                binding?.tvHomeLectureTag?.setBackgroundColor(colorRes)
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                binding?.tvHomeLectureTag?.text = "非公开"
                val colorRes = ContextCompat.getColor(context, com.belriza.home.R.color.home_color_ad000000)
                binding?.tvHomeLectureTag?.setBackgroundColor(colorRes)
            }
            else -> {
                binding?.tvHomeLectureTag?.visibility = View.GONE
            }
        }

        // The lookup uses the position captured when the row was bound, and the Model found there
        // is passed to the registered block.
        holder.itemView.setOnClickListener {
            list[position].let {
                this.block.invoke(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Call this before a row can be clicked, because reading block before it is set throws
     * UninitializedPropertyAccessException.
     */
    fun setOnItemClickListener(block: ((Model) -> Unit)) {
        this.block = block
    }
}
