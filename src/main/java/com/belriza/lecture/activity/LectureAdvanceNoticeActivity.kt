/*
 * Shows a pull-to-refresh, pageable list of upcoming lectures and opens a lecture's detail page
 * when a row is tapped. processView sets up the title bar, hands the refresh and load-more
 * gestures to AdvanceNoticeViewModel, and attaches the adapter. processLogic starts the first load
 * and observes two streams. noticeLiveData switches the container between its empty and content
 * states and feeds the adapter. errorLiveData turns failures into toasts. mViewModel is a lateinit
 * assigned in processView, so processLogic works only after processView has run.
 */
package com.belriza.lecture.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.lecture.adapter.LectureAdvanceNoticeAdapter
import com.belriza.lecture.databinding.LectureActivityAdvanceNoticeBinding
import com.belriza.lecture.viewmodel.AdvanceNoticeViewModel
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/lecture/notice")
class LectureAdvanceNoticeActivity :
    BaseActivity<LectureActivityAdvanceNoticeBinding>() {
    private lateinit var mViewModel: AdvanceNoticeViewModel
    private var adapter: LectureAdvanceNoticeAdapter? = null

    override fun processView(savedInstanceState: Bundle?) {
        // Scoping the provider to this activity returns the same view model instance across
        // configuration changes, so list data survives rotation.
        mViewModel = ViewModelProvider(this).get(AdvanceNoticeViewModel::class.java)
        viewBinding!!.lectureAdvanceNoticeTitle.leftImgVisiable = View.VISIBLE
        viewBinding!!.lectureAdvanceNoticeTitle.setTitleText("讲座预告")
        viewBinding!!.lectureAdvanceNoticeTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }

            override fun onClickRight() {

            }

        })
        // Both gestures only ask the view model for data; the rows arrive later through
        // noticeLiveData, which is observed in processLogic.
        viewBinding!!.lectureAdvanceNoticeRefresh.setOnRefreshListener {
            mViewModel.refreshNoticeList()
            viewBinding!!.lectureAdvanceNoticeRefresh.finishRefresh()
        }
        viewBinding!!.lectureAdvanceNoticeRefresh.setOnLoadMoreListener {
            mViewModel.loadMoreNoticeList()
            viewBinding!!.lectureAdvanceNoticeRefresh.finishLoadMore()
        }

        adapter = LectureAdvanceNoticeAdapter(this)
        viewBinding!!.rvLectureAdvanceNotic.layoutManager = LinearLayoutManager(this@LectureAdvanceNoticeActivity)
        viewBinding!!.rvLectureAdvanceNotic.adapter = adapter
        // Null items are ignored; otherwise the notice id goes as a Long extra named "id" to the
        // "/lecture/info" route.
        adapter?.setOnItemClickLisener {
            if (it != null) {
                ARouter.getInstance().build("/lecture/info").withLong("id",it.id).navigation()
            }
        }

    }

    override fun processLogic() {
        // autoRefresh fires the refresh listener set in processView, so this line triggers the
        // first load without a user gesture.
        viewBinding!!.lectureAdvanceNoticeRefresh.autoRefresh()
        // Observing with this activity as lifecycle owner delivers values only while it is started
        // and stops when it is destroyed.
        mViewModel.noticeLiveData.observe(this@LectureAdvanceNoticeActivity, Observer {
            // A null or empty list shows the empty state and leaves the adapter's previous data as
            // it was; a later list shows the content again.
            if (it.isNullOrEmpty() ) {
                viewBinding!!.mcAdvanceNoticeContainer.show(BaseEmptyState::class.java, false){  }
            } else {
                viewBinding!!.mcAdvanceNoticeContainer.show(SuccessState::class.java, false){  }
                adapter?.setDatas(it)
            }
        })
        // ApiError shows its own message, while NetworkError and UnknownError show the message of
        // their exception. Any other HttpResult shows no toast.
        mViewModel.errorLiveData.observe(this, Observer {
            if (it is HttpResult.ApiError){
                Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
            }else if (it is HttpResult.NetworkError || it is HttpResult.UnknownError){
                Toast.makeText(this, it.exceptionOrNull()?.message, Toast.LENGTH_SHORT).show()
            }
        })
    }
}
