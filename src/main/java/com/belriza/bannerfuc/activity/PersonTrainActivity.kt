package com.belriza.bannerfuc.activity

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
import com.belriza.bannerfuc.R
import com.belriza.bannerfuc.adapter.FuncTrainPersionItemAdapter
import com.belriza.bannerfuc.databinding.FuncActivityPersonTrainBinding
import com.belriza.bannerfuc.databinding.FuncPersonTrainCategotyTabitemBinding
import com.belriza.bannerfuc.databinding.FuncPersonTrainTabitemBinding
import com.belriza.bannerfuc.viewmodel.PersonTrainViewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState

/**
 * 双碳与人才培养（sort 4）、课程思政（sort 5）：分类标签、视频/图片标签和内容列表，点击进入 /func/video
 */
@Route(path = "/func/train")
class PersonTrainActivity : BaseActivity<FuncActivityPersonTrainBinding>() {

    private lateinit var mViewModel: PersonTrainViewModel
    private lateinit var adapter: FuncTrainPersionItemAdapter

    /** 内容类型标签：视频为 1，图片为 3 */
    private val types = listOf("视频" to 1, "图片" to 3)

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(PersonTrainViewModel::class.java)
        val sort = intent.getIntExtra("sort", 0)
        viewBinding.funcPersonTrainTitle.setLeftImgVisiable(View.VISIBLE)
        ContextCompat.getDrawable(this, com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw)
            ?.let { viewBinding.funcPersonTrainTitle.setLeftDrawable(it) }
        viewBinding.funcPersonTrainTitle.setTitleText(intent.getStringExtra("title") ?: "")
        viewBinding.funcPersonTrainTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {
            }
        })

        types.forEach { (name, _) ->
            val tab = FuncPersonTrainCategotyTabitemBinding.inflate(layoutInflater)
            tab.tvPersonTrainCatogoryTabName.text = name
            viewBinding.funcPersonTrainTabCategory.addTab(
                viewBinding.funcPersonTrainTabCategory.newTab().setCustomView(tab.root))
        }
        viewBinding.funcPersonTrainTabCategory.addOnTabSelectedListener(
            TabListener(R.id.tv_person_train_catogory_tab_name) {
                mViewModel.setCategoryType(types[it].second)
                viewBinding.slFuncPersonTrainRefresh.autoRefresh()
            })

        viewBinding.rvFuncPersonTrain.layoutManager = GridLayoutManager(this, 2)
        adapter = FuncTrainPersionItemAdapter(this, 1)
        adapter.setOnItemClickListener {
            if (it != null) {
                ARouter.getInstance().build("/func/video")
                    .withLong("id", it.id).withInt("sort", sort).navigation(this)
            }
        }
        viewBinding.rvFuncPersonTrain.adapter = adapter
        viewBinding.slFuncPersonTrainRefresh.setOnRefreshListener { mViewModel.refresh() }
        viewBinding.slFuncPersonTrainRefresh.setOnLoadMoreListener { mViewModel.loadmore() }

        mViewModel.setSortType(sort)
    }

    override fun processLogic() {
        mViewModel.getCategroyLiveData().observe(this) { categories ->
            if (viewBinding.funcPersonTrainTab.tabCount != 0) {
                return@observe
            }
            categories.forEach {
                val tab = FuncPersonTrainTabitemBinding.inflate(layoutInflater)
                tab.tvPersonTrainTabName.text = it.name
                viewBinding.funcPersonTrainTab.addTab(
                    viewBinding.funcPersonTrainTab.newTab().setCustomView(tab.root))
            }
            // Added after the tabs, so building them does not reload the first category.
            viewBinding.funcPersonTrainTab.addOnTabSelectedListener(
                TabListener(R.id.tv_person_train_tab_name) {
                    mViewModel.setCategoryId(it)
                    viewBinding.slFuncPersonTrainRefresh.autoRefresh()
                })
        }
        mViewModel.getCategroyDataLiveData().observe(this) {
            viewBinding.slFuncPersonTrainRefresh.finishRefresh()
            // An empty next page means the list is complete; the shown rows stay.
            if (it.status == "load" && it.data.isEmpty()) {
                viewBinding.slFuncPersonTrainRefresh.finishLoadMoreWithNoMoreData()
                return@observe
            }
            viewBinding.slFuncPersonTrainRefresh.finishLoadMore()
            if (it.data.isEmpty()) {
                viewBinding.mcDefaultContainer.show<BaseEmptyState>(false)
            } else {
                viewBinding.mcDefaultContainer.show<SuccessState>(false)
            }
            adapter.setData(ArrayList(it.data), it.type)
        }
        mViewModel.getErrorLiveData().observe(this) {
            viewBinding.slFuncPersonTrainRefresh.finishRefresh()
            viewBinding.mcDefaultContainer.show<BaseErrorState>(false) { state ->
                state.setErrorMsg((it as? HttpResult.ApiError)?.message ?: "服务异常,请重新刷新")
                state.retry { mViewModel.refresh() }
            }
        }
        mViewModel.getCategoryList()
    }

    /** Bolds the selected tab's name and hands its position on. */
    private class TabListener(private val nameId: Int, private val onSelected: (Int) -> Unit) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(nameId)?.typeface = Typeface.DEFAULT_BOLD
            onSelected(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            tab.customView?.findViewById<TextView>(nameId)?.typeface = Typeface.DEFAULT
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
        }
    }
}
