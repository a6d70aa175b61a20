/*
 * Shows an expandable two-level list where each BaseModel is a group with a header row (name plus
 * triangle icon). Its teacherVsCourse entries appear as child rows only while the group's
 * isExtended flag is true. setDatas swaps in a new list and rebinds everything. Tapping a header
 * flips isExtended and rebinds everything too, so getChildrenCount then reports the new count.
 * Child rows load a cover with Glide, show a coloured tag chosen by the course's auth value, and
 * open the award detail screen on tap.
 */
package com.belriza.award.adapter

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.belriza.award.R
import com.belriza.award.api.model.BaseModel
import com.belriza.award.api.model.TeacherModel
import com.belriza.commonservicemodule.base.model.BaseCompontType
import com.belriza.commonservicemodule.utils.startAwardDetailActivity

class GroupAwardListAdapter(context: Context) : GroupedRecyclerViewAdapter(context) {

    private var model: List<BaseModel>? = null
    private var context: Context? = null
    /**
     * Both animations are shared by every header; fillAfter is set before each start so the
     * triangle stays at its end rotation instead of snapping back.
     */
    private var upRotate: Animation? = null
    private var downRotate: Animation? = null

    init {
        this.context = context
        upRotate = AnimationUtils.loadAnimation(context, R.anim.award_anim_rotate_triangle_reverse)
        downRotate = AnimationUtils.loadAnimation(context, R.anim.award_anim_rotate_triangle)
    }

    fun setDatas(model: List<BaseModel>?) {
        this.model = model
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int {
        return model?.size ?: 0
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val group = model?.get(groupPosition)
        // A collapsed group contributes no child rows, e.g. a group holding 3 courses with
        // isExtended false shows only its header.
        return if (group != null && group.isExtended) {
            group.teacherVsCourse?.size ?: 0
        } else {
            0
        }
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun hasHeader(groupPosition: Int): Boolean {
        // Every group gets a header and never a footer, which is why getFooterLayout can return 0
        // and the footer bind is empty.
        return true
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.award_item_teacher_head
    }

    override fun getChildLayout(viewType: Int): Int {
        return R.layout.award_item_teacher_content
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder?, groupPosition: Int) {
        val group = model?.get(groupPosition)
        val triangle = holder?.get<ImageView>(R.id.iv_award_index_triangle)
        holder?.setText(R.id.tv_award_item_head_name, group?.name)
        // setExtendStauts overrides this selection right away, so after binding the triangle is
        // selected exactly when the group is collapsed.
        triangle?.setSelected(group != null && group.isExtended)
        setExtendStauts(group?.isExtended, triangle)
        holder?.itemView?.setOnClickListener {
            // Selection doubles as the collapsed marker. For a collapsed group, selected is true,
            // so this plays downRotate and clears selection, and the next line sets isExtended to
            // true. An expanded group goes the other way.
            setExtendStauts(triangle?.isSelected, triangle)
            group?.isExtended = !triangle?.isSelected!!
            notifyDataSetChanged()
        }
    }

    /**
     * Only an explicit true counts as expanded; false or null plays upRotate and marks the view
     * selected.
     */
    private fun setExtendStauts(expanded: Boolean?, view: ImageView?) {
        if (expanded == true) {
            downRotate?.fillAfter = true
            view?.startAnimation(downRotate)
            view?.setSelected(false)

        } else {
            upRotate?.fillAfter = true
            view?.startAnimation(upRotate)
            view?.setSelected(true)
        }
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder?, groupPosition: Int) {

    }

    override fun onBindChildViewHolder(holder: BaseViewHolder?, groupPosition: Int, childPosition: Int) {
        val group = model?.get(groupPosition)
        val teacherCourse = group?.teacherVsCourse?.get(childPosition)
        //封面
        context?.let {
            // The cover is loaded only while a context is held. The placeholder shows until the
            // image arrives, and DiskCacheStrategy.ALL caches both the source and the resized
            // image.
            val requestManager = Glide.with(it)
            requestManager
                    .load(teacherCourse?.cover)
                    .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder?.get<View>(R.id.iv_award_teacher_video_bg) as ImageView)
        }
        //权限
        val auth = teacherCourse?.auth
        val wholeopen = BaseCompontType.WHOLEOPEN.vaule
        val campusopen = BaseCompontType.CAMPUSOPEN.vaule
        val notPublic = BaseCompontType.NOTPUBLIC.vaule
        // The tag is made visible before the branch because a recycled holder may still be hidden
        // from an earlier course that took the else branch.
        holder?.setVisible(R.id.tv_award_teacher_tag, View.VISIBLE)

        // auth is compared against the three BaseCompontType values; any other value, including
        // null, hides the tag.
        when (auth) {
            wholeopen -> {
                holder?.setText(R.id.tv_award_teacher_tag, "全网")
                context?.let {
                    val color = ContextCompat.getColor(it, com.belriza.commonservicemodule.R.color.type_public)
                    holder?.setBackgroundColor(R.id.tv_award_teacher_tag, color)
                }

            }
            campusopen -> {
                holder?.setText(R.id.tv_award_teacher_tag, "校内")
                context?.let {
                    val color = ContextCompat.getColor(it, com.belriza.commonservicemodule.R.color.base_color_ad94070a)
                    holder?.setBackgroundColor(R.id.tv_award_teacher_tag, color)
                }


            }
            notPublic -> {
                holder?.setText(R.id.tv_award_teacher_tag, "非公开")
                context?.let {
                    val color = ContextCompat.getColor(it, com.belriza.commonservicemodule.R.color.base_color_ad000000)
                    holder?.setBackgroundColor(R.id.tv_award_teacher_tag, color)
                }

            }
            else -> {
                holder?.setVisible(R.id.tv_award_teacher_tag, View.GONE)
            }
        }
        //课程名
        holder?.setText(R.id.tv_award_item_content_name, teacherCourse?.name)
        //副标题（结构）
        holder?.setText(R.id.tv_award_item_content_brief, teacherCourse?.structure)

        // Opens the detail screen with the bound course's id; the tap does nothing when no course
        // exists at that position.
        holder?.itemView?.setOnClickListener {
            teacherCourse?.let { it1 -> startAwardDetailActivity(it1.id) }
        }


    }


}
