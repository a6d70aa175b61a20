/*
 * Shows a paged, searchable list of playback courses and opens a course's detail screen on tap.
 * processLogic connects pull-to-refresh, load-more and the search box to the view model's
 * getPlaybackListByCourse, then observes its results. mPage and mSearchContent are shared between
 * the listeners and the list observer: each request sets mPage first, and the observer reads it to
 * decide whether to replace or append. A second observer handles a forced sign-out. The first load
 * runs last, after both observers are registered.
 */
package com.example.playback.fragment

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.playback.activity.PlaybackVideoDetailActivity
import com.example.playback.adapter.PlaybackCourseAdapter
import com.example.playback.databinding.FragmentPlaybackCourseBinding
import com.example.playback.viewmodel.PlaybackCourseListViewModel
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Analytics
import com.belriza.commonservicemodule.utils.startSelectLoginModeActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PlaybackCourseListFragment : BaseFragment<FragmentPlaybackCourseBinding>() {
    private lateinit var playbackCourseListViewModel: PlaybackCourseListViewModel
    /**
     * Page 1 means the next result replaces the list; any higher page means the result is
     * appended.
     */
    private var mPage = 1
    private var mSearchContent: String = ""
    override fun processView(savedInstanceState: Bundle?) {
    }
    override fun processLogic() {
        playbackCourseListViewModel = ViewModelProvider(this)[PlaybackCourseListViewModel::class.java]
        val playbackCourseAdapter = PlaybackCourseAdapter()
        // The course_id is converted to Long before it is passed to the detail screen.
        playbackCourseAdapter.block = {
            PlaybackVideoDetailActivity.startActivity(requireContext(),it.course_id.toLong())
        }
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = playbackCourseAdapter
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh returns to page 1 and drops any search text, so pulling down after a
                // search reloads the list without a filter.
                mPage = 1
                mSearchContent = ""
                playbackCourseListViewModel.getPlaybackListByCourse(mPage,)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is increased before the request so the observer sees a page above 1 and
                // appends. The last search text is kept so later pages match the current filter.
                mPage++
                playbackCourseListViewModel.getPlaybackListByCourse(mPage,mSearchContent)
            }
        })
        playbackCourseListViewModel.reLoginLiveData.observe(this) {
            // The application context is taken up front because the activity is finished right
            // after, while the coroutine may still be running.
            val appContext = requireContext().applicationContext
            // Sign-off and user deletion run on the IO dispatcher without being awaited, so the
            // login screen can open before they finish.
            CoroutineScope(Dispatchers.IO).launch {
                Analytics.onProfileSignOff()
                StoreManager.getInstance(appContext)
                    .deleteAllUser()
            }
            requireActivity().finish()
            startSelectLoginModeActivity(requireActivity())
        }

        playbackCourseListViewModel.playbackListLiveData.observe(this) {
            // Success is shown first. An empty first page then switches to the empty state just
            // below.
            viewBinding.stateContainer.show(SuccessState::class.java) {
            }
            viewBinding.refreshLayout.apply {
                if (mPage == 1) {
                    if (it.lists.isEmpty()) {
                        viewBinding.stateContainer.show(BaseEmptyState::class.java) {

                        }
                    }
                    finishRefresh()
                    playbackCourseAdapter.list.clear()
                    playbackCourseAdapter.list.addAll(it.lists)
                    playbackCourseAdapter.notifyDataSetChanged()
                } else {
                    finishLoadMore()
                    // The start index is the item count before appending. With 20 items and 10 new
                    // ones, the insertion is reported at position 20 with a count of 10.
                    val insertStart = playbackCourseAdapter.itemCount
                    playbackCourseAdapter.list.addAll(it.lists)
                    playbackCourseAdapter.notifyItemRangeInserted(
                        insertStart,
                        it.lists.size
                    )
                }
                // This turns off further load-more once the server reports no next page.
                setNoMoreData(!it.hasNextPage)
            }
        }
        viewBinding.search.setOnEditorActionListener { v, actionId, event ->
            viewBinding.stateContainer.show(BaseWaittingState::class.java) { }
            // Only the keyboard's search action is consumed (true). Other actions return false.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // 处理搜索逻辑
                mPage = 1
                mSearchContent = v.text.toString()
                playbackCourseListViewModel.getPlaybackListByCourse(mPage,mSearchContent)
                // 隐藏键盘
                activity?.apply {
                    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
                }
                true
            } else {
                false
            }
        }

        // The initial request uses page 1 with no search text.
        viewBinding.stateContainer.show(BaseWaittingState::class.java) { }
        playbackCourseListViewModel.getPlaybackListByCourse(mPage)
    }


}
