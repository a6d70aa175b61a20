package com.belriza.award.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.belriza.award.databinding.AwardActivityDetailBinding
import com.belriza.award.databinding.AwardDetailTabItemBinding
import com.belriza.award.fragment.AwardBriefFragment
import com.belriza.award.fragment.AwardDirFragment
import com.belriza.award.viewmodel.AwardDetailViewModel
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState

/**
 * 获奖课程详情：封面、观看量，简介和目录两个标签页；目录里的视频打开 /award/video/new
 */
@Route(path = "/award/detail")
class AwardDetailActivity : BaseActivity<AwardActivityDetailBinding>() {

    private lateinit var mViewModel: AwardDetailViewModel
    private val tabNames = listOf("简介", "目录")

    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(AwardDetailViewModel::class.java)
        viewBinding.titleBar.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                finish()
            }
        })
    }

    override fun processLogic() {
        mViewModel.awardDetailLiveData.observe(this) { detail ->
            viewBinding.multiStateContainer.show<SuccessState>(false)
            val info = detail.info
            viewBinding.titleBar.setTitleText(info.name ?: "")
            Glide.with(this).load(info.cover)
                .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder)
                .into(viewBinding.preview)
            viewBinding.views.text = "${info.points}观看量"

            val fragments: List<Fragment> = listOf(
                AwardBriefFragment.getInstance(info),
                AwardDirFragment.getInstance(ArrayList(detail.videoList.data))
            )
            viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
                override fun getItemCount() = fragments.size
                override fun createFragment(position: Int) = fragments[position]
            }
            TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
                val tabBinding = AwardDetailTabItemBinding.inflate(layoutInflater)
                tabBinding.tabTitle.text = tabNames[position]
                tab.customView = tabBinding.root
            }.attach()
        }
        mViewModel.errorLiveData.observe(this) { msg ->
            viewBinding.multiStateContainer.show<BaseErrorState>(false) { state ->
                state.setErrorMsg(msg)
                state.retry { loadDetail() }
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        viewBinding.multiStateContainer.show<BaseWaittingState>(false)
        mViewModel.getAwardDetail(intent.getLongExtra("id", 0))
    }
}
