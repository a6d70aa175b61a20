/*
 * Binds each FinalData row of the live recommendation grid: logo, title, and a status badge whose
 * text and background colour depend on livetype.
 */
package com.example.live

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.belriza.commonservicemodule.ui.ReadPlayView2

class HeBeiRecommendAdapter(var layoutResId: Int) :
    BaseQuickAdapter<FinalData, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: FinalData) {
        helper.apply {

            getView<ImageView>(R.id.iv_logo).load(item.logo)
            getView<TextView>(R.id.tv_title).text = item.title

            val layout = getView<LinearLayout>(R.id.stateLayout)
            val readPlayview = getView<ReadPlayView2>(R.id.readPlayView)

            // recycled rows may have been hidden by an unknown live type
            layout.visibility = View.VISIBLE
            val stateText = getView<TextView>(R.id.stateText)

            // livetype 0 to 3 each set a label and a badge background, with types 2 and 3 sharing
            // one background and differing only in text; any other value hides the whole badge
            // layout for this row.
            when (item.livetype) {
                0 -> {//直播预告
                    stateText.text = "直播预告"
                    layout.setBackgroundColor(Color.parseColor("#99FF8503"))
                }
                1 -> {//正在直播
                    stateText.text = "直播中"
                    layout.setBackgroundColor(Color.parseColor("#AD079415"))
                }
                2 -> {//直播结束
                    stateText.text = "直播结束"
                    layout.setBackgroundColor(Color.parseColor("#AD000000"))
                }
                3 -> {//回看
                    stateText.text = "回看"
                    layout.setBackgroundColor(Color.parseColor("#AD000000"))
                }
                else -> {
                    layout.visibility = View.GONE
                }
            }
        }

    }
}
