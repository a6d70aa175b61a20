/*
 * Shows a two-column grid of recommended items for one category, with a tab strip and a drop-down
 * menu for switching between the categories passed in the intent. Choosing a tab or menu entry
 * stores that category's id in RecommendDetailViewModel and calls autoRefresh, which fires the
 * refresh listener and so refreshRecommendVideoList. Pull-to-refresh and load-more call the view
 * model directly. processLogic observes the resulting list, replacing or appending adapter data.
 * processLogic relies on mViewModel and adapter having been set in processView.
 */
package com.belriza.recomend.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.recomend.R
import com.belriza.recomend.adapter.RecomendCourseItemAdapter
import com.belriza.recomend.api.model.BaseChildModel
import com.belriza.recomend.databinding.RecommendActivityPkuLectureBinding
import com.belriza.recomend.viewmodel.RecommendDetailViewModel
import com.belriza.recomend.widget.DropDownMenu
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/recommend/pkulecture")
class RecommendPkuLectureActivity : BaseActivity<RecommendActivityPkuLectureBinding>() {

    lateinit var mViewModel: RecommendDetailViewModel

    private lateinit var adapter: RecomendCourseItemAdapter
    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(RecommendDetailViewModel::class.java)
        viewBinding.recommendDetailTitle.setLeftImgVisiable(View.VISIBLE)
        ContextCompat.getDrawable(
            this,
            com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw
        )?.let {
            viewBinding.recommendDetailTitle.setLeftDrawable(it)
        }

        intent?.let {
            viewBinding.recommendDetailTitle.setTitleText(it.getStringExtra("title").toString())
            // A missing id extra falls back to 0L, and the first category's id replaces it below
            // whenever the list has entries.
            mViewModel.setCategoryId(it.getLongExtra("id", 0L))
        }
        viewBinding.recommendDetailTitle.setDelegate(object :TitleBar.Delegate{
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
                // The right icon is shown only while the menu is open, so closing the menu also
                // hides it.
                DropDownMenu.dissmissMenu()
                viewBinding.recommendDetailTitle.setRightImgVisiable(View.GONE)
            }

        })
        intent?.let { tabIntent ->
            val categoryList = tabIntent.getParcelableArrayListExtra<BaseChildModel>("categoryList")!!
            for (index in categoryList.indices) {
                val tab = viewBinding.recommendPkuLectureCategoryTab.newTab()
                val customView =
                    LayoutInflater.from(this).inflate(R.layout.recommend_pku_lecture_tabitem, null)
                val tvName = customView.findViewById<TextView>(R.id.tv_recommend_detail_tab_name)
                tvName?.text = categoryList[index].name

                // Tabs after the first get the regular typeface, and the first keeps the tab
                // layout's own typeface. addTab selects the first tab added, so it starts out as
                // the selected one.
                if (index != 0) {
                    tvName.typeface = Typeface.DEFAULT
                }
                tab?.let {
                    it.customView = customView
                }

                viewBinding?.recommendPkuLectureCategoryTab?.addTab(tab)

                // tab.view has layout params only after addTab, so they are read here. Weight 0
                // stops tabs stretching across the strip, and the 20dp end margin spaces them.
                val                               layoutParams =
                    tab.view?.layoutParams as LinearLayout.LayoutParams
                layoutParams.weight = 0f
                layoutParams.marginEnd = Utils.dp2px(this,20f)
                tab.view.layoutParams = layoutParams

                // The listener is registered after this loop, so the automatic selection of the
                // first tab never reaches onTabSelected. Its id is set here directly instead.
                if (index == 0){
                    mViewModel.setCategoryId(categoryList[index].id)
                }
            }

            viewBinding.recommendPkuLectureCategoryTab.addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            it.findViewById<TextView>(R.id.tv_recommend_detail_tab_name)?.run {
                                typeface = Typeface.DEFAULT_BOLD
                            }
                        }

                        tab?.let{
                            // Tabs were added in list order, so the tab position is also the index
                            // into categoryList.
                            mViewModel.setCategoryId(categoryList[it.position].id)
                        }
                        viewBinding.slRecommendPkuLectureRefresh.autoRefresh()
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.customView?.let {
                            it.findViewById<TextView>(R.id.tv_recommend_detail_tab_name)?.run {
                                typeface = Typeface.DEFAULT
                            }
                        }

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                }
            )
        }

        // autoRefresh calls from tab, menu and processLogic all end up here.
        viewBinding.slRecommendPkuLectureRefresh.setOnRefreshListener {
            mViewModel.refreshRecommendVideoList()
        }

        viewBinding.slRecommendPkuLectureRefresh.setOnLoadMoreListener {
            mViewModel.loadRecommendVideoList()
        }
        viewBinding.rvRecommendPkuLecture.layoutManager = GridLayoutManager(this,2)
        adapter = RecomendCourseItemAdapter(this)

        viewBinding.rvRecommendPkuLecture.adapter = adapter
        adapter.setOnItemClickListener { it ->
            when (it?.type) {
                2 -> {
                    ARouter.getInstance().build("/course/detail").withLong("id", it.id!!)
                        .navigation()
                }

                1 -> {
                    ARouter.getInstance().build("/lecture/detail").withLong("id", it.id!!)
                        .navigation(this@RecommendPkuLectureActivity)
                }
            }
        }

        // The menu is rebuilt from the intent on every click, so its positions match the tab
        // positions.
        viewBinding.cdRecommendPkuCategoryMenu.setOnClickListener {
            intent?.let {
                val categoryList =
                    it.getParcelableArrayListExtra<BaseChildModel>("categoryList")
                categoryList?.let {
                    DropDownMenu.initMenu(this)
                    DropDownMenu.setData(categoryList)
                    DropDownMenu.setOnItemClickListener { item, position ->
                        item?.let {
                            mViewModel.setCategoryId(item.id)
                        }
                        // If position differs from the current tab, select() also runs
                        // onTabSelected, which sets the same id and requests a refresh.
                        // Reselecting the current tab runs the empty onTabReselected.
                        viewBinding.recommendPkuLectureCategoryTab.getTabAt(position)
                            ?.select()
                        viewBinding.slRecommendPkuLectureRefresh.autoRefresh()
                    }
                    DropDownMenu.showMenu(viewBinding.recommendDetailTitle)
                    viewBinding.recommendDetailTitle.setRightImgVisiable(View.VISIBLE)
                    ContextCompat.getDrawable(
                        this,
                        com.belriza.commonservicemodule.R.mipmap.icon_base_close_black
                    ).let { drawable->
                        drawable?.let {
                            viewBinding.recommendDetailTitle.setRightDrawable(it)
                        }

                    }
                    // Covers the menu closing from a touch outside it, where onClickRight is not
                    // involved.
                    DropDownMenu.setOnOutWindowListener{
                        viewBinding.recommendDetailTitle.setRightImgVisiable(View.GONE)
                    }
                }

            }
        }
    }

    override fun processLogic() {
        mViewModel.recomendLiveData.observe(this, Observer { list ->
            viewBinding.slRecommendPkuLectureRefresh.finishLoadMore()
            viewBinding.slRecommendPkuLectureRefresh.finishRefresh()
            // With nothing shown and nothing returned, the view is left as it is.
            if (adapter.getData().isNullOrEmpty() && list.isNullOrEmpty()) {
                // nothing loaded and nothing shown yet
            } else if (list.isNullOrEmpty()) {
                // An empty result after items are already shown marks the end of the list and
                // disables further load-more.
                viewBinding.slRecommendPkuLectureRefresh.finishLoadMoreWithNoMoreData()
            } else {
                // A page value of 2 is treated as a fresh load: the grid's contents are replaced
                // by the list. Any other value appends it, for example after a load-more.
                if (mViewModel.page == 2) {
                    adapter.clearData()
                    adapter.setData(list)
                } else {
                    adapter.addData(list)
                }
            }
        })

        mViewModel.errorLiveData.observe(this, Observer {

        })
        // Starts the first load through the refresh listener, using the category id set in
        // processView.
        viewBinding.slRecommendPkuLectureRefresh.autoRefresh()
    }
}
