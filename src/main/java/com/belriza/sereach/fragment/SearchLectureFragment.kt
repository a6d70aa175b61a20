/*
 * Shows lecture search results in a pull-to-refresh list. The list is backed by a
 * SearchResultViewModel scoped to this fragment. The key comes from the "search" argument on each
 * resume, or from the parent activity's callback, which also stores it back into the arguments for
 * later resumes. Either way autoRefresh starts a refresh, and the refresh listener forwards it to
 * the view model, as load-more does for further pages. Result and error LiveData close the
 * indicators and choose between the empty and success states.
 */
package com.belriza.sereach.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.sereach.activity.SearchResultActivity
import com.belriza.sereach.adapter.SearchResultItemAdapter
import com.belriza.sereach.databinding.SearchFragmentLectureBinding
import com.belriza.sereach.viewmodel.SearchResultViewModel

class SearchLectureFragment:BaseFragment<SearchFragmentLectureBinding>() {

    /**
     * Assigned in processView, which must therefore precede processLogic and onResume; scoped to
     * this fragment, so it is not shared with the course fragment.
     */
    private lateinit var mViewModel:SearchResultViewModel
    private var adapter:SearchResultItemAdapter?=null

    companion object{
        /**
         * Puts the key under "search", which onResume reads back and processLogic replaces with
         * newer keys.
         */
        fun getInstance(search:String):SearchLectureFragment{
            val fragment= SearchLectureFragment()
            val bundle= Bundle()
            bundle.putString("search",search)
            fragment.arguments=bundle
            return fragment
        }
    }

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel= ViewModelProvider(this).get(SearchResultViewModel::class.java)
        getViewBinding()!!.slResultLecture.setOnRefreshListener {
            mViewModel.refreshSearchResultData()
        }
        getViewBinding()!!.slResultLecture.setOnLoadMoreListener {
            mViewModel.loadSearchResultData()
        }
        getViewBinding()?.rvResultLecture?.layoutManager= LinearLayoutManager(requireContext(),
            RecyclerView.VERTICAL,false)
        // "lecture" is the same type string that onResume hands to setType.
        adapter= SearchResultItemAdapter(requireContext(),"lecture")
        getViewBinding()!!.rvResultLecture.adapter=adapter
        // Null items do nothing; otherwise the lecture id is routed to /lecture/detail and the
        // host activity is finished, removing the results screen from the back stack.
        adapter?.setOnItemClickLisener { searchResultModel ->
            if(searchResultModel!=null){
                ARouter.getInstance().build("/lecture/detail")
                    .withLong("id",searchResultModel.id)
                    .navigation(requireContext())
                activity?.finish()
            }
        }
    }

    override fun processLogic() {
        // The cast throws unless the host is a SearchResultActivity.
        val parent=activity as SearchResultActivity
        //从父Activity获取搜索关键字
        parent.getMsgToParent {
            if(it!=null){
                mViewModel.setSearchKey(it)
                arguments?.putString("search",it)
            }
            // Also runs for a null key, refreshing with the key the view model already has.
            getViewBinding()!!.slResultLecture.autoRefresh()
        }
        //观察到搜索结果发生改变，刷新数据列表
        mViewModel.resultLiveData.observe(this){
            // Every result closes both indicators, because it may answer a refresh or a load-more.
            getViewBinding()!!.slResultLecture.finishRefresh()
            getViewBinding()!!.slResultLecture.finishLoadMore()
            // The empty state is shown only when the list is already empty and the new result is
            // null or empty; an empty page after earlier data just goes to setDatas. Any data shown
            // takes the place of an earlier empty state.
            if(adapter!=null&&adapter?.getDatas()!=null&&adapter?.getDatas()!!.isEmpty()){
                if(it==null||it.isEmpty()){
                    multiState.show(BaseEmptyState::class.java,false){
                    }
                    return@observe
                }
            }
            multiState.show(SuccessState::class.java,false)
            adapter?.setDatas(it)
        }
        //请求失败时，停止刷新和加载，并在其中显示失败
        mViewModel.errorLiveData.observe(this){
            // With false both indicators end as failed, while the list and page state stay
            // unchanged.
            getViewBinding()!!.slResultLecture.finishRefresh(false)
            getViewBinding()!!.slResultLecture.finishLoadMore(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume repeats the search with the stored key; without one, nothing refreshes.
        if(arguments!=null){
            arguments?.getString("search")?.let {
                // The type is only set here, ahead of the key, so the refresh below searches
                // lectures.
                mViewModel.setType("lecture")
                mViewModel.setSearchKey(it)
                getViewBinding()!!.slResultLecture.autoRefresh()
            }
        }
    }

}
