/*
 * Sets up a screen with a transparent title bar whose white back arrow finishes the activity. It
 * then adds two text tabs and fills the list view named viewpage with 21 generated BriefModel
 * items through TopicBriefItemAdapter. The tabs get no selection listener, so switching them does
 * not change the list.
 */
package com.belriza.topic.activity

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.topic.adapter.TopicBriefItemAdapter
import com.belriza.topic.api.model.BriefModel
import com.belriza.topic.databinding.TopicActivityTestBinding

class TopicTestActivity : BaseActivity<TopicActivityTestBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.topicPersonTitlebar.setLeftImgVisiable(View.VISIBLE)
        viewBinding.topicPersonTitlebar.setTitleText("人物专栏")
        // R here is the common module's from the imports, so this module's colors below are named
        // with their full package; a null drawable skips setLeftDrawable.
        ContextCompat.getDrawable(
            this,
            R.mipmap.icon_base_arraw_white
        )?.let { viewBinding.topicPersonTitlebar.setLeftDrawable(it) }
        viewBinding.topicPersonTitlebar.setTitleTextColor(
            ContextCompat.getColor(this, com.belriza.topic.R.color.topic_white)
        )
        viewBinding.topicPersonTitlebar.setBackgroudColor(
            ContextCompat.getColor(
                this,
                com.belriza.topic.R.color.topic_transparent
            )
        )
        viewBinding.topicPersonTitlebar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
            }

        })
    }

    override fun processLogic() {
        val mutableListOf = mutableListOf<String>()
        mutableListOf.add("专题简介")
        mutableListOf.add("专题内容")

        mutableListOf.forEach {
            val tab = viewBinding.tablayout.newTab()
            tab.text = it
            getViewBinding()?.tablayout?.addTab(tab)
        }
        // A LinearLayoutManager makes viewpage a vertically scrolling list of the brief items.
        viewBinding.viewpage.layoutManager = LinearLayoutManager(this)
        val topicBriefItemAdapter = TopicBriefItemAdapter(getBriefList(), this)
        viewBinding.viewpage.adapter = topicBriefItemAdapter
    }

    private fun getBriefList(): MutableList<BriefModel> {
        val mutableListOf = mutableListOf<BriefModel>()
        // 0..20 is inclusive, giving 21 items; for i = 3 the title ends in 3 and the second value
        // is "3".
        for (i in 0..20) {
            mutableListOf.add(BriefModel("专题类别$i", i.toString()))
        }
        return mutableListOf
    }
}
