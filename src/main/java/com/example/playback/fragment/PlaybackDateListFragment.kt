/*
 * Shows a paged list of playback entries for one date. The date text view holds the query date,
 * and every request reads it from there. Picking a date in the bottom sheet, pulling to refresh
 * and loading more all call getPlaybackListByDate, and they share one page counter. The single
 * LiveData observer reads that counter to decide whether to replace the list or append to it. The
 * first request runs last, after the observer is registered.
 */
package com.example.playback.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.playback.activity.PlaybackVideoDetailActivity
import com.example.playback.adapter.PlaybackDateAdapter
import com.example.playback.dialog.DateBottomSheetDialog
import com.example.playback.model.PlaybackStatusEnum
import com.example.playback.viewmodel.PlaybackDateListViewModel
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.example.playback.databinding.FragmentPlaybackDateBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PlaybackDateListFragment: BaseFragment<FragmentPlaybackDateBinding>() {

    /**
     * Shared by all request triggers and the observer; 1 means a full reload, and any higher value
     * means an append. The observer reads it when a result arrives, so it assumes no other request
     * changed it in between.
     */
    private var page = 1

    private lateinit var viewModel: PlaybackDateListViewModel

    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {

        viewModel = ViewModelProvider(this).get(PlaybackDateListViewModel::class.java)

        val dateBottomSheetDialog = DateBottomSheetDialog(requireContext())
        // Setting page to 1 makes the observer replace the list rather than add to it, and the
        // waiting state covers the old rows until the new result arrives.
        dateBottomSheetDialog.block = {
            viewBinding.stateContainer.show(BaseWaittingState::class.java) {}
            // Turn the dialog's "yyyy年MM月dd日" text into "yyyy-MM-dd"
            viewBinding.date.text = it.replace("年", "-").replace("月", "-").replace("日", "")
            page = 1
            viewModel.getPlaybackListByDate(viewBinding.date.text.toString(), page)
        }

        // Default to yesterday
        viewBinding.date.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(
            Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)

        viewBinding.date.setOnClickListener { _ ->
            dateBottomSheetDialog.show()
        }

        val playbackListAdapter = PlaybackDateAdapter()
        // Only items whose sub_status equals the PLAYBACK status open the detail screen; taps on
        // any other item do nothing.
        playbackListAdapter.block = {
            if (it.sub_status == PlaybackStatusEnum.PLAYBACK.status) {
                PlaybackVideoDetailActivity.startActivity(requireContext(), it.course_id.toLong(), it.sub_id)
            }
        }

        viewBinding.recyclerView.apply {
            adapter = playbackListAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object: OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                viewModel.getPlaybackListByDate(viewBinding.date.text.toString(), page)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The counter goes up before the request is sent, so the observer sees a value
                // above 1 and appends.
                page += 1
                viewModel.getPlaybackListByDate(viewBinding.date.text.toString(), page)
            }
        })

        // The observer shows the success state first; an empty first page then replaces it with
        // the empty state.
        viewModel.playbackListLiveData.observe(this) { bean ->
            viewBinding.stateContainer.show(SuccessState::class.java)
            viewBinding.apply {
                refreshLayout.also {
                    if (page == 1) {
                        if (bean.data.lists.isEmpty()) {
                            viewBinding.stateContainer.show(BaseEmptyState::class.java)
                        }
                        it.finishRefresh()
                        playbackListAdapter.list.clear()
                        playbackListAdapter.list.addAll(bean.data.lists)
                        playbackListAdapter.notifyDataSetChanged()
                    } else {
                        it.finishLoadMore()
                        // The old count is read before addAll, so with 20 rows shown and 10 new
                        // ones, positions 20 to 29 are reported as inserted.
                        val insertStart = playbackListAdapter.itemCount
                        playbackListAdapter.list.addAll(bean.data.lists)
                        playbackListAdapter.notifyItemRangeInserted(insertStart, bean.data.lists.size)
                    }
                    // When hasNextPage is false, load-more is turned off until the next refresh or
                    // date change.
                    it.setNoMoreData(!bean.hasNextPage)
                }
            }
        }

        // Runs with yesterday's date and page 1.
        viewBinding.stateContainer.show(BaseWaittingState::class.java)
        viewModel.getPlaybackListByDate(viewBinding.date.text.toString(), page)

    }
}
