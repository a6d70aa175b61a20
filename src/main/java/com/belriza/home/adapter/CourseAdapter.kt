/*
 * Renders the course page as a vertical list of sections, where each CourseList's type picks the
 * row layout. The layout is a recommendation row, an advert image, or, for any other type, a
 * banner layout that is bound with nothing here. setDatas swaps the list and redraws everything.
 * The click callback from setOnItemClickListener is passed down to each nested recommendation
 * adapter. It must be set before a recommendation row binds.
 */
package com.belriza.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belriza.commonservicemodule.R
import com.belriza.home.api.model.Model
import com.belriza.home.databinding.HomeCourseRecomendBinding
import com.belriza.home.databinding.HomeItemBannerBinding
import com.belriza.home.databinding.HomeItemCourseAdvertBinding
import com.belriza.home.model.CourseList
import com.belriza.home.model.HomeCompontType

class CourseAdapter(private var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setDatas is called, so the item count is 0.
     */
    private var list: List<CourseList>? = null

    /**
     * lateinit: reading it before setOnItemClickListener throws.
     */
    private lateinit var block: (model: Model) -> Unit

    fun setDatas(list: List<CourseList>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than the two known values falls through to the banner layout.
        if (viewType == HomeCompontType.COURSERECOMEND.vaule){
            val binding = HomeCourseRecomendBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CourseRecomendViewHolder(binding)
        } else if (viewType == HomeCompontType.COURSEADVERT.vaule){
            val binding = HomeItemCourseAdvertBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeCourseAdvertItemViewHolder(binding)
        } else {
            val binding = HomeItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HomeBannerViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CourseRecomendViewHolder){
            holder.binding?.tvHomeCourseTitle?.text = "最新好课推荐"
            // One span laid out horizontally makes the recommendations a single sideways-scrolling
            // row.
            holder.binding?.tvHomeCourseRecommend?.layoutManager = GridLayoutManager(context,1, LinearLayoutManager.HORIZONTAL,false)
            // A new nested adapter is built on each bind from that section's recommend list.
            val adapter = list?.get(position)?.let { courseList ->
                CourseRecomendItemAdapter(courseList.recommend,context)
            }
            adapter?.setOnItemClickListener(block)
            holder.binding?.tvHomeCourseRecommend?.adapter = adapter
        } else if (holder is HomeCourseAdvertItemViewHolder){
            // Advert rows show the section's bitmap field, with a course placeholder until it
            // loads.
            Glide.with(context)
                .load(list?.get(position)?.bitmap)
                .placeholder(R.mipmap.icon_base_placeholder_course)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding!!.ivHomeCourseAdvert)
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }
    override fun getItemViewType(position: Int): Int {
        // Only called for positions below getItemCount, which is non-zero only once list is set.
        return list!![position].type
    }

    fun setOnItemClickListener(block: (model: Model) -> Unit) {
        this.block = block
    }

}
