/*
 * Pages the topics of a chosen category into a list. processView, which must run first, creates
 * the TopicVideoViewModel and adapter and wires clicks, refresh and load-more. processLogic
 * observes the list and the error LiveData, then builds one tab per category from the bundle that
 * getInstance fills. Selecting a tab puts its id in viewModel.catid, shows the waiting page and
 * refreshes, so catid always belongs to the selected tab, and the error page's retry refreshes
 * that same category.
 */
package com.belriza.home.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.home.adapter.HomeTopicVideoItemAdapter
import com.belriza.home.api.model.CategoryModel
import com.belriza.home.databinding.HomeFragmentTopicVideoBinding
import com.belriza.home.databinding.HomeTopicVideoTabitemBinding
import com.belriza.home.viewmodel.TopicVideoViewModel

/**
 * 专题视频: one tab per topic category; the selected category's topics page in with refresh and
 * load-more, and a topic opens its detail.
 */
class TopicVideoFragment : BaseFragment<HomeFragmentTopicVideoBinding>() {
    private lateinit var viewModel: TopicVideoViewModel
    private lateinit var adapter: HomeTopicVideoItemAdapter

    override fun processView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[TopicVideoViewModel::class.java]
        viewBinding.rvHomeTopicVideo.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeTopicVideoItemAdapter(mutableListOf(), requireContext())
        // Opens the route that TopicDetailActivity serves; it reads the topic from the long extra
        // "id".
        adapter.setOnItemClickListener {
            ARouter.getInstance().build("/topic/detail").withLong("id", it.id).navigation(requireContext())
        }
        viewBinding.rvHomeTopicVideo.adapter = adapter
        viewBinding.homeTopicVideoRefresh.setOnRefreshListener { viewModel.refreshTopicVideo() }
        viewBinding.homeTopicVideoRefresh.setOnLoadMoreListener { viewModel.loadMoreTopicVideo() }
    }

    override fun processLogic() {
        // Every emission replaces the adapter's list and finishes both indicators, since either a
        // refresh or a load-more may have produced it; an empty emission shows the empty page
        // whatever triggered it.
        viewModel.vedioLiveData.observe(this) {
            viewBinding.homeTopicVideoRefresh.finishRefresh()
            viewBinding.homeTopicVideoRefresh.finishLoadMore()
            adapter.setDatas(it)
            if (it.isEmpty()) {
                viewBinding.mcTopicVideoListContainer.show<BaseEmptyState>(false)
            } else {
                viewBinding.mcTopicVideoListContainer.show<SuccessState>(false)
            }
        }
        // The error page replaces the list; retry shows the waiting page before asking again, and
        // msg becomes the page's text.
        viewModel.errorLiveData.observe(this) { msg ->
            viewBinding.homeTopicVideoRefresh.finishRefresh()
            viewBinding.mcTopicVideoListContainer.show<BaseErrorState>(false) {
                it.retry {
                    viewBinding.mcTopicVideoListContainer.show<BaseWaittingState>(false)
                    viewModel.refreshTopicVideo()
                }
                it.setErrorMsg(msg)
            }
        }
        // Null when the fragment was created without getInstance; then the base page's state shows
        // empty and no tab is created.
        val categories = arguments?.getParcelableArrayList<CategoryModel>(CATEGORY)
        if (categories.isNullOrEmpty()) {
            multiState.show<BaseEmptyState>(false)
            return
        }
        // Registered before the tabs are added, so the first tab, selected as it is added, loads
        // its category.
        viewBinding.homeTopicVideoTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab maps to -1, and getOrNull gives null for it or for any position past
                // the list, so nothing loads; with four categories, position 3 picks the last.
                val category = categories.getOrNull(tab?.position ?: -1) ?: return
                viewModel.catid = category.id
                viewBinding.mcTopicVideoListContainer.show<BaseWaittingState>(false)
                viewModel.refreshTopicVideo()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Tabs follow the argument list's order, so a tab's position equals its category's index.
        categories.forEach { category ->
            val item = HomeTopicVideoTabitemBinding.inflate(layoutInflater)
            item.tvHomeTopicVideoTabName.text = category.name
            viewBinding.homeTopicVideoTab.addTab(viewBinding.homeTopicVideoTab.newTab().setCustomView(item.root))
        }
    }

    companion object {
        private const val CATEGORY = "category"

        fun getInstance(list: List<CategoryModel>): TopicVideoFragment {
            val fragment = TopicVideoFragment()
            // putParcelableArrayList takes an ArrayList, hence the copy.
            fragment.arguments = Bundle().apply { putParcelableArrayList(CATEGORY, ArrayList(list)) }
            return fragment
        }
    }
}
