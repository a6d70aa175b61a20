package com.belriza.sereach.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.sereach.activity.SearchResultActivity
import com.belriza.sereach.adapter.SearchTopicVideoItemAdapter
import com.belriza.sereach.databinding.SearchFragmentTopicBinding
import com.belriza.sereach.viewmodel.SearchResultViewModel

/**
 * 搜索结果-话题列表
 */
class SearchTopicFragment : BaseFragment<SearchFragmentTopicBinding>() {
    private lateinit var mViewModel: SearchResultViewModel
    private var adapter: SearchTopicVideoItemAdapter? = null
    override fun processView(savedInstanceState: Bundle?) {
        // Obtained with this fragment as owner, so the ViewModel lives only as long as this
        // fragment and is not shared with the activity or other result tabs.
        mViewModel = ViewModelProvider(this)[SearchResultViewModel::class.java]
        viewBinding.slResultTopic.setOnRefreshListener {
            mViewModel.refreshSearchResultData()
        }
        viewBinding.slResultTopic.setOnLoadMoreListener {
            mViewModel.loadSearchResultData()
        }
        viewBinding?.rvResultTopic?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)//创建默认的线性LayoutManager
        adapter = SearchTopicVideoItemAdapter(arrayListOf(), requireContext())
        viewBinding.rvResultTopic.adapter = adapter
        // Clicking a topic opens its detail screen and closes the search result activity, so back
        // returns past the search results.
        adapter?.setOnItemClickListener {
            if(it!=null) {
                val id = it.id
                ARouter.getInstance().build("/topic/detail")
                    .withLong("id", id.toLong())
                    .navigation(requireContext())
                activity?.finish()
            }
        }
    }

    /**
     * A key pushed from the parent activity replaces the current one, but a null key still
     * triggers a refresh with the previous key.
     */
    override fun processLogic() {
        (activity as SearchResultActivity).getMsgToParent {
            if (it != null) {
                mViewModel.setSearchKey(it)
                arguments?.putString("search", it)
            }
            viewBinding.slResultTopic.autoRefresh()
        }
        mViewModel.resultLiveData.observe(this, Observer {
            viewBinding.slResultTopic.finishRefresh()
            viewBinding.slResultTopic.finishLoadMore()
            // The empty state shows only when both the adapter and the new result are empty; an
            // empty load-more page keeps the existing list. Any data shown takes the place of an
            // earlier empty state.
            if (adapter?.getDatas()?.isEmpty() == true && it.isNullOrEmpty()) {
                multiState.show(BaseEmptyState::class.java, false) {

                }
                return@Observer
            }
            multiState.show(SuccessState::class.java, false)
            adapter?.setDatas(it)
        })
        // A failed request stops the refresh or load-more and shows the failure there.
        mViewModel.errorLiveData.observe(this, Observer {
            viewBinding.slResultTopic.finishRefresh(false)
            viewBinding.slResultTopic.finishLoadMore(false)
        })
    }

    companion object {
        fun getInstance(search: String): SearchTopicFragment {
            val fragment = SearchTopicFragment()
            val bundle = Bundle()
            bundle.putString("search", search)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Each resume forces the "subject" type and reloads from the key in the arguments, which
     * also holds the latest key pushed from the activity.
     */
    override fun onResume() {
        super.onResume()
        val bundle = arguments
        if (bundle != null) {
            val str = bundle.getString("search")
            if (str != null) {
                mViewModel.setType("subject")
                mViewModel.setSearchKey(str)
                viewBinding.slResultTopic.autoRefresh()
            }
        }

    }

}
