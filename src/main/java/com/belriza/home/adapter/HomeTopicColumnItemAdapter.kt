/*
 * Shows a list of Model items as RecyclerView rows, each with a title, two HTML-rendered text
 * fields, a cover image and an access tag. setDatas swaps in a new list and redraws every row.
 * onBindViewHolder reads the item at the bound position on each bind, so rows follow the current
 * list. Row clicks go to the callback stored by setOnItemClickListener, which has to be set before
 * any row is clicked.
 */
package com.belriza.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.commonservicemodule.utils.CustomImageGetter
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeItemChildLectureBinding

class HomeTopicColumnItemAdapter(private var list: List<Model>, private var context: Context) :
    RecyclerView.Adapter<HomeLectureItemViewHolder>() {
    /**
     * Click callback. It is lateinit, so a row click before setOnItemClickListener assigns it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var block: ((Model) -> Unit)

    /**
     * Replaces the list reference and calls notifyDataSetChanged, which rebinds all visible rows
     * instead of sending per-item changes.
     */
    fun setDatas(list: List<Model>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Returns the list currently bound, which is the one last passed to setDatas or the
     * constructor.
     */
    fun getData(): List<Model> {
        return list
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLectureItemViewHolder {
        val itemBinding =
            HomeItemChildLectureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeLectureItemViewHolder(itemBinding)
    }

    override
    fun onBindViewHolder(holder: HomeLectureItemViewHolder, position: Int) {
        holder.binding?.tvHomeLectureTitle?.text = list?.get(position)?.name

        // A null or empty label takes the else branch, which clears the text so a recycled row
        // shows no label from an earlier item.
        if (null != list?.get(position)?.label && list?.get(position)?.label != "") {
            // Parsed as HTML in compact mode. CustomImageGetter is given the target TextView for
            // any img tags, and no tag handler is passed.
            holder.binding?.tvHomeLecturePerson?.text = HtmlCompat.fromHtml(
                list?.get(position)?.label!!,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                CustomImageGetter(context, holder.binding?.tvHomeLecturePerson),
                null
            )
        } else {
            holder.binding?.tvHomeLecturePerson?.text = ""
        }

        if (null != list?.get(position)?.description
            && list?.get(position)?.description != ""
        ) {
            holder.binding?.tvHomeLectureTime?.text = HtmlCompat.fromHtml(
                list?.get(position)?.description!!,
                HtmlCompat.FROM_HTML_MODE_COMPACT,
                CustomImageGetter(context, holder.binding?.tvHomeLectureTime),
                null
            )

        } else {
            holder.binding?.tvHomeLectureTime?.text = ""
        }

        context?.let {
            // Glide shows the placeholder until the cover loads and keeps both the fetched and the
            // resized image in its disk cache.
            Glide.with(it)
                .load(list?.get(position)?.cover)
                .placeholder(R.mipmap.icon_base_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding?.ivHomeLecture!!)
        }
        val auth = list?.get(position)?.auth
        // Set back to visible first because the else branch below hides the tag, and a recycled
        // holder would otherwise stay hidden.
        holder.binding?.tvHomeLectureTag?.visibility = View.VISIBLE
        // auth is compared with the vaule of three BaseCompontType entries, each setting its own
        // tag text and background colour. A null or unmatched auth hides the tag.
        when (auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                holder.binding?.tvHomeLectureTag?.text = "全网"
                context?.let {
                    holder.binding?.tvHomeLectureTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.commonservicemodule.R.color.type_public
                        )
                    )
                }
            }
            BaseCompontType.CAMPUSOPEN.vaule -> {
                holder.binding?.tvHomeLectureTag?.text = "校内"
                context?.let {
                    holder.binding?.tvHomeLectureTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.home.R.color.home_course_tag
                        )
                    )
                }
            }
            BaseCompontType.NOTPUBLIC.vaule -> {
                holder.binding?.tvHomeLectureTag?.text = "非公开"
                context?.let {
                    holder.binding?.tvHomeLectureTag?.setBackgroundColor(
                        ContextCompat.getColor(
                            it, com.belriza.home.R.color.home_color_ad000000
                        )
                    )
                }
            }
            else -> {
                holder.binding?.tvHomeLectureTag?.visibility = View.GONE
            }
        }

        // position is captured at bind time, while list is read when the click fires.
        holder.itemView.setOnClickListener {
            block.invoke(list!![position])
        }
    }

    override
    fun getItemCount(): Int {
        // 0 for a null list, otherwise its size.
        return if (null == list) {
            0
        } else {
            list!!.size
        }
    }

    fun setOnItemClickListener(block: (Model) -> Unit){
        this.block = block
    }


}
