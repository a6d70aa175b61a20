/*
 * Shows a paged lecture list plus an optional upcoming-lecture notice card, and routes clicks to
 * search, category, notice and detail screens through ARouter. processView builds the title bar,
 * click routes, list adapter and refresh/load-more listeners that ask LectureViewModel for data.
 * processLogic then observes the list, notice and error LiveData streams and updates the views.
 * The shared mPage field decides whether a list result replaces or appends adapter data, so it is
 * set before each request. processView must run before processLogic because it assigns the
 * lateinit lectureViewModel that the observers use.
 */
package com.belriza.home.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.home.R
import com.belriza.home.adapter.HomeLectureItemAdapter
import com.belriza.home.databinding.HomeFragmentLectureBinding
import com.belriza.home.viewmodel.LectureViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LectureFragment: BaseFragment<HomeFragmentLectureBinding>() {
    /**
     * Page of the last list request: 1 means the next result replaces the adapter data and ends a
     * refresh, any higher value means it is appended and ends a load-more.
     */
    private var mPage: Int = 1
    private var adapter: HomeLectureItemAdapter? = null
    lateinit var lectureViewModel: LectureViewModel
    companion object {
        fun getInstance(): LectureFragment {
            return LectureFragment()
        }
    }
    @SuppressLint("ResourceAsColor")
    override fun processView(savedInstanceState: Bundle?) {
        // The whole screen stays in the waiting state until the first list result or error swaps
        // the container to success or error.
        viewBinding.cbHomeLectureDefaultContainer.show<BaseWaittingState>(false) {

        }
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes while the fragment lives.
        lectureViewModel = ViewModelProvider(this)
            .get<LectureViewModel>(LectureViewModel::class.java)
        viewBinding.homeLectureTitlebar.setLeftImgVisiable(View.VISIBLE)
        // If the drawable lookup returns null, the title bar keeps its default left image.
        val searchIcon = ContextCompat.getDrawable(requireContext(),com.belriza.commonservicemodule.R.mipmap.icon_search)
        searchIcon?.let {
            viewBinding.homeLectureTitlebar.setLeftDrawable(it)
        }
        viewBinding.homeLectureTitlebar.setTitleText(R.string.menu_lecture)
        viewBinding.homeLectureTitlebar.setDelegate(object : TitleBar.Delegate{
            override fun onClickLeft() {
                ARouter.getInstance().build("/search/main").navigation()
            }

            override fun onClickRight() {

            }
        })
        viewBinding.homeLectureSortMore.setOnClickListener {
            ARouter.getInstance()
                .build("/lecture/label").navigation(requireContext())
        }
        viewBinding.cdHomeLecturePre.setOnClickListener {
            ARouter.getInstance()
                .build("/lecture/notice").navigation(requireContext())
        }
        viewBinding?.homeRvLeture?.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        adapter = HomeLectureItemAdapter(requireContext())
        viewBinding.homeRvLeture.adapter = adapter
        // Null items are ignored; otherwise the item's id is passed as a long extra named "id" to
        // the detail route.
        adapter?.setOnItemClickLisener { t ->
            t?.let {
                val id = t.id
                ARouter.getInstance().build("/lecture/detail")
                    .withLong("id",id)
                    .navigation(requireContext())
            }
        }
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mPage = 1
                // Called with no argument, so the view model's default page is used for the first
                // page.
                lectureViewModel.getLectureData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request; a failed load-more shows the error
                // page, whose retry starts again from the first page.
                mPage += 1
                lectureViewModel.getLectureData(mPage)
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun processLogic() {
        // Every list emission, empty or not, switches the outer container to success and sets the
        // section labels.
        lectureViewModel.lectureLiveData.observe(this, Observer {
            viewBinding.cbHomeLectureDefaultContainer.show<SuccessState>(false) {

            }
            viewBinding?.homeLectureSortTitle?.text = "讲座"
            viewBinding?.homeLectureSortMore?.text = "全部分类"
            if(mPage == 1){
                viewBinding.refreshLayout.finishRefresh()
                // An empty first page shows the empty state and skips setDatas, so the adapter
                // keeps its earlier items.
                if(it.isEmpty()){
                    viewBinding.cbHomeLectureCourseDefaultContainer.show<BaseEmptyState>(false) {

                    }

                    return@Observer
                }
                viewBinding.cbHomeLectureCourseDefaultContainer.show<SuccessState>(false) {

                }
                adapter?.setDatas(it)
            }else{
                // Later pages are always appended; an empty page adds nothing and shows no empty
                // state.
                viewBinding.refreshLayout.finishLoadMore()
                adapter?.addDatas(it)
            }
        })
        // Card and title are reset to the no-notice look first, then shown only when a notice
        // object arrives.
        lectureViewModel.noticeLiveData.observe(this,Observer{
            viewBinding.cdHomeLecturePre.visibility = View.GONE
            viewBinding.tvNoticeTitle.text = "精品讲座"
            it?.let {item ->
                viewBinding.cdHomeLecturePre.visibility = View.VISIBLE
                viewBinding.tvNoticeTitle.text = "讲座预告"
                viewBinding.tvHomeLectureNoticeName.text = item.subject
                viewBinding.tvHomeLectureNoticeTeach.text = "主讲人: ${item.speaker}"
                viewBinding.tvHomeLectureNoticeTime.text = item.begintime
                if(item.begintime.isNotEmpty()){
                    // begintime is expected as "yyyy-MM-dd HH:mm"
                    val timeList = item.begintime.split("-")
                    if(timeList.isNotEmpty()){
                        if(timeList.size == 3){
                            val secondParam = timeList[2].split(" ")
                            if(secondParam.isNotEmpty()){
                                viewBinding.tvHomeLectureNoticeDay.text = secondParam[0]
                            }
                        }
                    }
                    if(timeList.size >= 2){
                        viewBinding.tvHomeLectureNoticeYear.text = "${timeList[0]}-${timeList[1]}"
                    }
                }
            }?:let {
                viewBinding.cdHomeLecturePre.visibility = View.GONE
                viewBinding.tvNoticeTitle.text = "精品讲座"
            }

        })
        // Stops any running refresh or load-more animation, then replaces the whole screen with
        // the error state carrying the message.
        lectureViewModel.errorLiveData.observe(this, Observer{ msg ->
            viewBinding.refreshLayout.closeHeaderOrFooter()
            viewBinding.cbHomeLectureDefaultContainer.show<BaseErrorState>(false) {
                it.retry{
                    viewBinding.cbHomeLectureDefaultContainer.show<BaseWaittingState>(false) {

                    }
                    // Retry reloads only the lecture list with the default page and resets mPage,
                    // so the result is treated as a first page.
                    mPage = 1
                    lectureViewModel.getLectureData()
                }
                it.setErrorMsg(msg)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs at error level under the tag "Fragment" on each resume and pause.
        Log.e("Fragment","LectureFragment")
    }

    override fun onPause() {
        super.onPause()
        Log.e("Fragment","LectureFragment onPause")
    }
}
