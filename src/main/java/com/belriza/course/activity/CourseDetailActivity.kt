/*
 * Course detail screen driven by CourseViewModel. processView wires the back and collect buttons,
 * and processLogic registers observers for the detail, collect and error LiveData before starting
 * the first load. A detail result shows the content and rebuilds the cover, the collect button and
 * the two-tab pager. An error shows BaseErrorState, whose retry goes back through loadDetail and
 * its waiting state.
 */
package com.belriza.course.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.startCourseVideoActivity
import com.belriza.course.databinding.CourseActivityDetailBinding
import com.belriza.course.databinding.CouseDetailTabitemBinding
import com.belriza.course.fragment.CourseBriefFragment
import com.belriza.course.fragment.CourseDirFragment
import com.belriza.course.viewmodel.CourseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 课程详情：封面、收藏，简介和目录两个标签页；目录里的视频打开 /course/video
 */
@Route(path = "/course/detail")
class CourseDetailActivity : BaseActivity<CourseActivityDetailBinding>() {

    /**
     * Set only in processView; processLogic and onResume read it, so processView must run before
     * them.
     */
    private lateinit var mViewModel: CourseViewModel
    /**
     * Indexed by pager position, in the same order as the fragments list: brief first, directory
     * second.
     */
    private val tabNames = listOf("简介", "目录")

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        viewBinding.courseDetailTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }
        })
        viewBinding.tvCourseDetailCollect.setOnClickListener {
            mViewModel.isLoginAndExecute {
                // Disabled until the collect result arrives, so a request is not sent twice.
                viewBinding.tvCourseDetailCollect.isEnabled = false
                mViewModel.collect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may have logged in from this screen (collect): read the stored user again.
        CoroutineScope(Dispatchers.IO).launch {
            // Runs on the IO dispatcher, off the main thread.
            mViewModel.updateUserInfo()
        }
    }

    override fun processLogic() {
        // Each detail result, including one after a retry, rebuilds the whole screen, with a new
        // pager adapter and a new tab mediator each time.
        mViewModel.getCourseDetailLiveData().observe(this) { detail ->
            viewBinding.mcCourseDetailDefaultContainer.show<SuccessState>(false)
            val info = detail.info
            // A null course name gives an empty title.
            viewBinding.courseDetailTitle.setTitleText(info.name ?: "")
            Glide.with(this).load(info.cover)
                .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                .into(viewBinding.ivCourseDetailPreview)
            // 开始学习：打开目录里的第一个视频
            viewBinding.tvCourseDetailSkip.setOnClickListener {
                // With an empty video list, the button does nothing.
                detail.videoList.data.firstOrNull()?.let { startCourseVideoActivity(it.id) }
            }
            // isSelected holds the current collect state; the collect observer flips it from there
            // rather than reloading the detail.
            viewBinding.tvCourseDetailCollect.isSelected = info.collect
            viewBinding.tvCourseDetailCollect.text = if (info.collect) "取消收藏" else "收藏"

            val fragments: List<Fragment> = listOf(
                CourseBriefFragment.getInstance(info),
                CourseDirFragment.getInstance(ArrayList(detail.videoList.data))
            )
            // The fragments are built before the adapter, and createFragment hands out those same
            // instances.
            viewBinding.vpCourseDetail.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            TabLayoutMediator(viewBinding.courseDetailTab, viewBinding.vpCourseDetail) { tab, position ->
                val tabBinding = CouseDetailTabitemBinding.inflate(layoutInflater)
                // tabNames needs an entry for every fragment; both lists have two.
                tabBinding.tvCourseDetailTabName.text = tabNames[position]
                tab.customView = tabBinding.root
            }.attach()
        }

        mViewModel.getCollectLiveData().observe(this) {
            // Only err 0 flips the state; the button is enabled again whatever the result.
            if (it.err == 0) {
                // The new state is the inverse of the button's current one; for example, selected
                // true becomes false, with the text 收藏 and the toast 取消收藏成功.
                val collect = !viewBinding.tvCourseDetailCollect.isSelected
                viewBinding.tvCourseDetailCollect.isSelected = collect
                viewBinding.tvCourseDetailCollect.text = if (collect) "取消收藏" else "收藏"
                Toast.makeText(this, if (collect) "收藏成功" else "取消收藏成功", Toast.LENGTH_SHORT).show()
            }
            viewBinding.tvCourseDetailCollect.isEnabled = true
        }

        // An error message hides the content behind BaseErrorState with no fade.
        mViewModel.getCourseError().observe(this) { msg ->
            viewBinding.mcCourseDetailDefaultContainer.show<BaseErrorState>(false) { state ->
                state.setErrorMsg(msg)
                state.retry { loadDetail() }
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        viewBinding.mcCourseDetailDefaultContainer.show<BaseWaittingState>(false)
        // The course id is the long extra "id", or 0 when the intent lacks it.
        mViewModel.getCourseDetail(intent.getLongExtra("id", 0))
    }
}
