/*
 * processView wires the back button and the collect button. processLogic observes the detail,
 * collect and error LiveData before loadDetail asks for the topic in the "id" extra. The detail
 * observer fills the title, cover, start button and collect state, and creates the two tab pages
 * from the same detail. Collecting is guarded by the button's enabled flag: it is turned off when
 * the request goes out and back on by the collect observer. onResume refreshes the stored user off
 * the main thread.
 */
package com.belriza.topic.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.startTopicVideoActivity
import com.belriza.topic.databinding.TopicActivityDetailBinding
import com.belriza.topic.databinding.TopicDetailTabitemBinding
import com.belriza.topic.fragment.TopicBriefFragment
import com.belriza.topic.fragment.TopicContentFragment
import com.belriza.topic.viewmodel.TopicDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 专题详情：封面、收藏，专题简介和专题内容两个标签页；内容里的视频打开 /topic/video
 */
@Route(path = "/topic/detail")
class TopicDetailActivity : BaseActivity<TopicActivityDetailBinding>() {

    private lateinit var mViewModel: TopicDetailViewModel
    /**
     * Indexed by page position: 0 is the brief, 1 the content.
     */
    private val tabNames = listOf("专题简介", "专题内容")

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(TopicDetailViewModel::class.java)
        viewBinding.topicDetailTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }
        })
        viewBinding.tvTopicDetailCollect.setOnClickListener {
            mViewModel.isLoginAndExecute {
                // Disabled until the collect result arrives, so a request is not sent twice.
                viewBinding.tvTopicDetailCollect.isEnabled = false
                mViewModel.collect()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may have logged in from this screen (collect): read the stored user again.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.updateUserInfo()
        }
    }

    override fun processLogic() {
        mViewModel.topicDetailLiveData.observe(this) { detail ->
            viewBinding.mcTopicDetailContainer.show<SuccessState>(false)
            val info = detail.info
            // A null name shows an empty title.
            viewBinding.topicDetailTitle.setTitleText(info.name ?: "")
            Glide.with(this).load(info.cover)
                .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                .into(viewBinding.ivTopicDetailPreview)
            // 开始学习：打开专题内容里的第一个视频
            viewBinding.tvCourseDetailSkip.setOnClickListener {
                // With no videos in the topic, the button does nothing.
                detail.videoList.data.firstOrNull()?.let { startTopicVideoActivity(it.id) }
            }
            // isSelected holds the collect state that the collect observer later flips.
            viewBinding.tvTopicDetailCollect.isSelected = info.collect
            viewBinding.tvTopicDetailCollect.text = if (info.collect) "取消收藏" else "收藏"

            // The brief gets info, and the content page gets a copy of the video list.
            val fragments: List<Fragment> = listOf(
                TopicBriefFragment.getInstance(info),
                TopicContentFragment.getInstance(ArrayList(detail.videoList.data))
            )
            // Both pages are built above from the detail, so the adapter only hands them out by
            // position.
            viewBinding.vpTopicDetail.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            // Tab titles come from tabNames by the same positions.
            TabLayoutMediator(viewBinding.topicDetailTab, viewBinding.vpTopicDetail) { tab, position ->
                val tabBinding = TopicDetailTabitemBinding.inflate(layoutInflater)
                tabBinding.tvTopicDetailTabName.text = tabNames[position]
                tab.customView = tabBinding.root
            }.attach()
        }

        mViewModel.collectLiveData.observe(this) {
            // Only err 0 flips the state; the button is enabled again whatever the result.
            if (it.err == 0) {
                // Flips from the current view state: unselected becomes selected, with the text
                // 取消收藏 and the toast 收藏成功.
                val collect = !viewBinding.tvTopicDetailCollect.isSelected
                viewBinding.tvTopicDetailCollect.isSelected = collect
                viewBinding.tvTopicDetailCollect.text = if (collect) "取消收藏" else "收藏"
                Toast.makeText(this, if (collect) "收藏成功" else "取消收藏成功", Toast.LENGTH_SHORT).show()
            }
            viewBinding.tvTopicDetailCollect.isEnabled = true
        }

        mViewModel.errorLiveData.observe(this) { result ->
            viewBinding.mcTopicDetailContainer.show<BaseErrorState>(false) { state ->
                state.setErrorMsg((result as? HttpResult.ApiError)?.message ?: "服务异常,请重新刷新")
                // Retry goes through loadDetail, so the waiting page shows again.
                state.retry { loadDetail() }
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        viewBinding.mcTopicDetailContainer.show<BaseWaittingState>(false)
        // A missing extra requests id 0.
        mViewModel.getTopicDetail(intent.getLongExtra("id", 0))
    }
}
