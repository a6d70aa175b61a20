/*
 * The screen is configured in processView: the title bar from the extras, the category id in the
 * view model, three fixed tabs, the refresh and load-more listeners and the grid adapter. Every
 * load goes through the refresh layout: autoRefresh calls the refresh listener, which calls
 * refreshRecommendVideoList, and load-more calls loadRecommendVideoList. processLogic observes
 * recomendLiveData, whose handling depends on mViewModel.page, and starts the first load itself.
 */
package com.belriza.recomend.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.recomend.R
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.databinding.RecommendActivityDetailBinding
import com.belriza.recomend.databinding.RecommendDetailTabitemBinding
import com.belriza.recomend.viewmodel.RecommendDetailViewModel

/**
 * One recommend category ("id", "title"): tabs all / course / lecture over a paged two-column grid.
 * The tab position is the category type of RecommendDetailViewModel.setCategoryType.
 */
@Route(path = "/recommend/detail")
class RecommendDetailActivity : BaseActivity<RecommendActivityDetailBinding>() {

    private lateinit var mViewModel: RecommendDetailViewModel

    private lateinit var adapter: RecomendCourseItemAdapter

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(RecommendDetailViewModel::class.java)
        viewBinding.recommendDetailTitle.setLeftImgVisiable(View.VISIBLE)
        // The back arrow is set only when the drawable resolves; the left image is made visible
        // either way.
        ContextCompat.getDrawable(
            this,
            com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw
        )?.let {
            viewBinding.recommendDetailTitle.setLeftDrawable(it)
        }
        viewBinding.recommendDetailTitle.setTitleText(intent.getStringExtra("title").toString())
        viewBinding.recommendDetailTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {}
        })
        // A missing "id" extra is passed as 0.
        mViewModel.setCategoryId(intent.getLongExtra("id", 0L))

        // The order of the names fixes the positions 0, 1 and 2 that setCategoryType receives.
        for ((index, name) in listOf("全部", "课程", "讲座").withIndex()) {
            val tabItem = RecommendDetailTabitemBinding.inflate(layoutInflater)
            tabItem.tvRecommendDetailTabName.text = name
            // The first tab is selected when added and keeps the bold face of the layout.
            if (index != 0) {
                tabItem.tvRecommendDetailTabName.typeface = Typeface.DEFAULT
            }
            viewBinding.recommendDetailTab.addTab(
                viewBinding.recommendDetailTab.newTab().setCustomView(tabItem.root)
            )
        }
        // Added after the tabs, so selecting the first tab as it is added fires no callback;
        // processLogic's autoRefresh makes the first load instead.
        viewBinding.recommendDetailTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_recommend_detail_tab_name)?.typeface =
                    Typeface.DEFAULT_BOLD
                mViewModel.setCategoryType(tab?.position)
                // Loads the new type through the refresh listener, with the refresh indicator
                // showing.
                viewBinding.slRecommendDetailRefresh.autoRefresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_recommend_detail_tab_name)?.typeface =
                    Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        viewBinding.slRecommendDetailRefresh.setOnRefreshListener {
            mViewModel.refreshRecommendVideoList()
        }
        viewBinding.slRecommendDetailRefresh.setOnLoadMoreListener {
            mViewModel.loadRecommendVideoList()
        }
        viewBinding.rvRecommendDetail.layoutManager = GridLayoutManager(this, 2)
        adapter = RecomendCourseItemAdapter(this)
        viewBinding.rvRecommendDetail.adapter = adapter
        adapter.setOnItemClickListener {
            // Type 1 opens a lecture and type 2 a course; a null item or any other type does
            // nothing.
            when (it?.type) {
                1 -> ARouter.getInstance().build("/lecture/detail").withLong("id", it.id)
                    .navigation(this@RecommendDetailActivity)
                2 -> ARouter.getInstance().build("/course/detail").withLong("id", it.id)
                    .navigation(this@RecommendDetailActivity)
            }
        }
    }

    override fun processLogic() {
        // Both indicators end on every emission. The order of the branches matters: page 1 is
        // checked before an empty list, and an empty list is checked before page 2. So with page
        // 3, an empty list stops load-more while a non-empty one is appended below the items
        // already shown.
        mViewModel.recomendLiveData.observe(this) { list ->
            viewBinding.slRecommendDetailRefresh.finishRefresh()
            viewBinding.slRecommendDetailRefresh.finishLoadMore()
            when {
                // The first page found nothing: this type of the category is empty.
                mViewModel.page == 1 -> {
                    adapter.setData(list)
                    viewBinding.mcDefaultContainer.show<BaseEmptyState>(false)
                }
                // Reached only when page is above 1: a later page came back empty, so load-more is
                // turned off.
                list.isEmpty() -> viewBinding.slRecommendDetailRefresh.finishLoadMoreWithNoMoreData()
                // The first page has just arrived (page 1 was asked for): it replaces the list.
                mViewModel.page == 2 -> {
                    adapter.setData(list)
                    viewBinding.mcDefaultContainer.show<SuccessState>(false)
                }
                else -> adapter.addData(list)
            }
        }
        // Needed for the first page of tab 0; without it the screen stays empty until the user
        // changes tabs or pulls to refresh.
        viewBinding.slRecommendDetailRefresh.autoRefresh()
    }
}
