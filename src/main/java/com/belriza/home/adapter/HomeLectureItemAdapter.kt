/*
 * Shows LectureModel items as rows of the shared lecture layout, with the subject, the speaker
 * followed by their rank, the begin time, a cover image and an auth-based access tag. The backing
 * list starts null, so the adapter reports zero rows until setDatas supplies data. setDatas
 * replaces the list with a copy and redraws every row, while addDatas appends to it and announces
 * only the new range. Clicks pass the row's LectureModel to the block registered through
 * setOnItemClickLisener, which has to be set before the first tap.
 */
package com.belriza.home.adapter

import android.annotation.SuppressLint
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
import com.belriza.home.api.model.LectureModel
import com.belriza.home.databinding.HomeItemChildLectureBinding

/**
 * This constructor context is used for Glide loads and colour lookups instead of each row view's
 * own context.
 */
class HomeLectureItemAdapter(private var context : Context) :
    RecyclerView.Adapter<HomeLectureItemViewHolder>() {

    /**
     * This stays null until setDatas runs. It holds a mutable copy of the caller's list, so
     * addDatas appends to the copy and leaves the caller's list unchanged.
     */
    private var list: MutableList<LectureModel>? = null

    /**
     * Passing null clears the rows, since getItemCount then falls back to 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setDatas(list: List<LectureModel>?) {
        this.list = list?.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * A null argument is ignored, so nothing is added and nothing is announced.
     */
    fun addDatas(list: List<LectureModel>?) {
        if (list != null) {
            // new items start right after the ones already shown
            val positionStart = itemCount
            this.list?.addAll(list)
            // For example, with 5 rows already shown and 3 added, the insert is announced for
            // positions 5 to 7.
            notifyItemRangeInserted(positionStart, list.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeLectureItemViewHolder {
        val binding = HomeItemChildLectureBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return HomeLectureItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeLectureItemViewHolder, position: Int) {
        val binding: HomeItemChildLectureBinding? = holder.binding
        // Because of the null-checked get, every field below is read through a possibly null
        // model.
        val model = list?.get(position)
        binding?.tvHomeLectureTitle?.text = model?.subject
        binding?.tvHomeLecturePerson?.text = "主讲人: ${model?.speaker}${model?.speakerrank}"
        binding?.tvHomeLectureTime?.text = model?.begintime



        Glide.with(context)
            .load(model?.cover)
            .placeholder(R.mipmap.icon_base_placeholder)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding?.ivHomeLecture!!)


        // A null model or auth lands in else and hides the tag; the tag is shown again first so
        // a later row can display it.
        binding?.tvHomeLectureTag?.visibility = View.VISIBLE
        when (model?.auth) {
            BaseCompontType.WHOLEOPEN.vaule -> {
                binding?.tvHomeLectureTag?.text = "全网"
                // The public colour comes from the commonservicemodule resources, while the campus
                // and non-public colours come from the home module.
                val colorRes = ContextCompat.getColor(context, com.belriza.commonservicemodule.R.color.type_public)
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

        // The lookup uses the position captured at bind time, and the click does nothing when the
        // list or that item is null.
        holder.itemView.setOnClickListener {
            list?.get(position)?.let {
                this.block.invoke(it)
            }
        }
    }

    /**
     * This is 0 when setDatas has not run or was given null.
     */
    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    private lateinit var block : ((LectureModel)->Unit)

    /**
     * block is lateinit, so a click before this call throws UninitializedPropertyAccessException.
     */
    fun setOnItemClickLisener(block: ((LectureModel)->Unit)){
        this.block = block
    }
}
