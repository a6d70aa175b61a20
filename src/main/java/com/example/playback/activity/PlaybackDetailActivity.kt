/*
 * Builds a two-page screen: a ViewPager2 showing two fragments, a TabLayout linked to it by
 * TabLayoutMediator, and a back button that finishes the activity. All wiring is in processLogic,
 * and processView does nothing. setTabStyle gives selected and unselected tabs different text
 * appearances.
 */
package com.example.playback.activity

import android.os.Bundle
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.example.playback.R
import com.example.playback.databinding.ActivityPlaybackBinding
import com.example.playback.fragment.PlaybackCourseListFragment
import com.example.playback.fragment.PlaybackDateListFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Class replays: one tab lists the user's courses (with search), the other the lessons of a day.
 */
@Route(path = "/playback/detail")
class PlaybackDetailActivity : BaseActivity<ActivityPlaybackBinding>() {
    override fun processView(savedInstanceState: Bundle?) {
    }

    override fun processLogic() {
        viewBinding.back.setOnClickListener { finish() }
        // names and fragments are read by the same position, so both lists must keep the same
        // length and order: position 0 pairs names[0] with PlaybackCourseListFragment.
        val names = listOf("按课程", "按日期")
        val fragments = listOf<Fragment>(PlaybackCourseListFragment(), PlaybackDateListFragment())
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // The listener is registered before attach(), so any selection made while attach() fills
        // in the tabs also passes through setTabStyle.
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) =
                setTabStyle(tab, R.style.PlayBackDetailActivityTabLayoutTextSelectedTheme)

            override fun onTabUnselected(tab: TabLayout.Tab) =
                setTabStyle(tab, R.style.PlayBackDetailActivityTabLayoutTextUnSelectedTheme)

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Each tab's custom view is inflated from tab_playback and cast to TextView without a
        // check, so that layout's root must be a TextView.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) { tab, position ->
            tab.setCustomView(R.layout.tab_playback)
            (tab.customView as TextView).text = names[position]
        }.attach()
    }

    /**
     * The safe cast skips a tab whose custom view is missing or not a TextView. style is a style
     * resource applied as the text appearance.
     */
    private fun setTabStyle(tab: TabLayout.Tab, style: Int) {
        (tab.customView as? TextView)?.let { TextViewCompat.setTextAppearance(it, style) }
    }
}
