/*
 * Pages the people of a chosen category into a list. processView must run first: it creates the
 * CharacterViewModel and adapter and wires item clicks, pull-to-refresh and load-more to the view
 * model. processLogic then observes columnLiveData, which drives the refresh indicators, the
 * adapter and the list container state, and builds one tab per category from the bundle that
 * getInstance fills. Selecting a tab stores its id in viewModel.catid and refreshes. loadingMore
 * is the only state shared between the load-more listener and the observer.
 */
package com.belriza.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.home.adapter.HomeTopicColumnItemAdapter
import com.belriza.home.api.model.CategoryModel
import com.belriza.home.databinding.HomeFragmentCharcterColumnBinding
import com.belriza.home.databinding.HomeTopicColumnTabitemBinding
import com.belriza.home.viewmodel.CharacterViewModel
import com.belriza.topic.activity.TopicPersonActivity

/**
 * 人物专栏: one tab per person category; the selected category's people page in with refresh and
 * load-more, and a person opens the person page.
 */
class CharacterColumnFragment : BaseFragment<HomeFragmentCharcterColumnBinding>() {
    private lateinit var viewModel: CharacterViewModel
    private lateinit var adapter: HomeTopicColumnItemAdapter
    /**
     * Set only by the load-more listener and cleared by the next emission, so the observer can
     * tell an empty answer to a load-more from a refresh that found nobody.
     */
    private var loadingMore = false

    override fun processView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this)[CharacterViewModel::class.java]
        viewBinding.rvHomeColumnVideo.layoutManager = LinearLayoutManager(requireContext())
        adapter = HomeTopicColumnItemAdapter(mutableListOf(), requireContext())
        adapter.setOnItemClickListener {
            startActivity(Intent(requireContext(), TopicPersonActivity::class.java).putExtra("id", it.id))
        }
        viewBinding.rvHomeColumnVideo.adapter = adapter
        viewBinding.homeTopicColumnRefresh.setOnRefreshListener { viewModel.refreshCharacter() }
        viewBinding.homeTopicColumnRefresh.setOnLoadMoreListener {
            loadingMore = true
            viewModel.loadMoreCharacter()
        }
    }

    override fun processLogic() {
        // Both indicators are finished on every emission because the observer does not know
        // whether a refresh or a load-more produced it.
        viewModel.columnLiveData.observe(this) {
            viewBinding.homeTopicColumnRefresh.finishRefresh()
            viewBinding.homeTopicColumnRefresh.finishLoadMore()
            // An empty list after a load-more only means that no page is left.
            if (loadingMore && it.isEmpty()) {
                loadingMore = false
                return@observe
            }
            loadingMore = false
            adapter.setDatas(it)
            // Only a list that did not come from a load-more can be empty here, so it shows the
            // empty page.
            if (it.isEmpty()) {
                viewBinding.mcTopicPersonListContainer.show<BaseEmptyState>(false)
            } else {
                viewBinding.mcTopicPersonListContainer.show<SuccessState>(false)
            }
        }
        // Null when the fragment was created without getInstance.
        val categories = arguments?.getParcelableArrayList<CategoryModel>(CATEGORY)
        if (categories.isNullOrEmpty()) {
            multiState.show<BaseEmptyState>(false)
            return
        }
        // Registered before the tabs are added, so the first tab, selected as it is added, loads
        // its category.
        viewBinding.homeTopicColumnTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab gives position -1, and a position past the list gives null, so both
                // return without loading; with three categories, position 2 picks the third.
                val category = categories.getOrNull(tab?.position ?: -1) ?: return
                viewModel.catid = category.id
                viewBinding.mcTopicPersonListContainer.show<BaseWaittingState>(false)
                viewModel.refreshCharacter()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        categories.forEach { category ->
            val item = HomeTopicColumnTabitemBinding.inflate(layoutInflater)
            item.tvHomeTopicColumnTabName.text = category.name
            viewBinding.homeTopicColumnTab.addTab(viewBinding.homeTopicColumnTab.newTab().setCustomView(item.root))
        }
    }

    companion object {
        private const val CATEGORY = "category"

        fun getInstance(list: List<CategoryModel>): CharacterColumnFragment {
            val fragment = CharacterColumnFragment()
            // The bundle needs an ArrayList, so the list is copied into one.
            fragment.arguments = Bundle().apply { putParcelableArrayList(CATEGORY, ArrayList(list)) }
            return fragment
        }
    }
}
