/*
 * Gives every home row layout its own holder type. Each holder keeps the generated binding public,
 * so adapter code reaches the row's views through holder.binding, and it carries no state or logic
 * of its own. The binding has to be inflated without attaching to a parent, since RecyclerView
 * adds the item view itself.
 */
package com.belriza.home.adapter

import androidx.recyclerview.widget.RecyclerView
import com.belriza.home.databinding.HomeCourseRecomendBinding
import com.belriza.home.databinding.HomeItemBannerBinding
import com.belriza.home.databinding.HomeItemChildLectureBinding
import com.belriza.home.databinding.HomeItemComponentScrollCourseBinding
import com.belriza.home.databinding.HomeItemComponentScrollLiveBinding
import com.belriza.home.databinding.HomeItemCourseAdvertBinding
import com.belriza.home.databinding.HomeItemCourseRecomendBinding
import com.belriza.home.databinding.HomeItemDistrictBinding
import com.belriza.home.databinding.HomeItemHorizontalScrollComponentBinding
import com.belriza.home.databinding.HomeItemLectureBinding
import com.belriza.home.databinding.HomeItemMineBinding
import com.belriza.home.databinding.HomeItemNewsBinding
import com.belriza.home.databinding.HomeItemTopicBinding
import com.belriza.home.databinding.HomeItemTopicVideoBinding

/**
 * Row holders of the home adapters: each keeps the inflated row binding, whose root is the
 * holder's item view.
 */
class HomeBannerViewHolder(val binding: HomeItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Holds the horizontal scroll component layout; the scrolling course and live rows have their own
 * holders, HomeScrollCourseViewHolder and HomeScrollLiveViewHolder.
 */
class HomeHorizontalScrollViewHolder(val binding: HomeItemHorizontalScrollComponentBinding) :
    RecyclerView.ViewHolder(binding.root)

class HomeDistrictViewHolder(val binding: HomeItemDistrictBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Holds HomeItemLectureBinding; HomeLectureItemViewHolder below holds HomeItemChildLectureBinding
 * instead, so the two are not interchangeable.
 */
class HomeLectureViewHolder(val binding: HomeItemLectureBinding) : RecyclerView.ViewHolder(binding.root)

class HomeNewsViewHolder(val binding: HomeItemNewsBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Holds HomeItemTopicBinding; rows of HomeItemTopicVideoBinding use HomeTopicVideoViewHolder.
 */
class HomeTopicViewHolder(val binding: HomeItemTopicBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * Takes the HomeCourseRecomendBinding layout; rows of HomeItemCourseRecomendBinding use the
 * separate CourseRecomendItemViewHolder.
 */
class CourseRecomendViewHolder(val binding: HomeCourseRecomendBinding) : RecyclerView.ViewHolder(binding.root)

class HomeCourseAdvertItemViewHolder(val binding: HomeItemCourseAdvertBinding) :
    RecyclerView.ViewHolder(binding.root)

class CourseRecomendItemViewHolder(val binding: HomeItemCourseRecomendBinding) :
    RecyclerView.ViewHolder(binding.root)

class HomeScrollCourseViewHolder(val binding: HomeItemComponentScrollCourseBinding) :
    RecyclerView.ViewHolder(binding.root)

class HomeLectureItemViewHolder(val binding: HomeItemChildLectureBinding) : RecyclerView.ViewHolder(binding.root)

class HomeScrollLiveViewHolder(val binding: HomeItemComponentScrollLiveBinding) :
    RecyclerView.ViewHolder(binding.root)

class HomeMineItemViewHolder(val binding: HomeItemMineBinding) : RecyclerView.ViewHolder(binding.root)

class HomeTopicVideoViewHolder(val binding: HomeItemTopicVideoBinding) : RecyclerView.ViewHolder(binding.root)
