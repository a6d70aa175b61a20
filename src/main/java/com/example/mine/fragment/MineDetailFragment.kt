/*
 * Shows one section of the mine area, chosen by the name passed to the constructor. processLogic
 * matches that name against fixed titles and fills the ViewPager2. Two sections get three tabbed
 * pages linked to the TabLayout through a TabLayoutMediator. Four others get a single page with
 * the tab strip hidden. Every page is a MineListFragment, told what to list by a
 * MineListFragmentType.
 */
package com.example.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.mine.databinding.FragmentMineListBinding
import com.example.mine.model.MineListFragmentType
import com.google.android.material.tabs.TabLayoutMediator
import com.belriza.commonservicemodule.base.fragment.BaseFragment

class MineDetailFragment(private val mName: String) :
    BaseFragment<FragmentMineListBinding>() {
    /**
     * Nothing is set up here; all view work happens in processLogic.
     */
    override fun processView(savedInstanceState: Bundle?) {

    }

    override fun processLogic() {
        // The match is on the exact title string. Any other name falls into the empty branch and
        // leaves the pager without an adapter, so it shows no pages.
        when (mName) {
            "收藏" -> processCollections()
            "评论" -> processComments()
            "浏览历史" -> processRecords()
            "离线缓存" -> processCaches()
            "设置" -> processSetting()
            "关于我们" -> processUs()
            else -> {}
        }
    }

    private fun processCollections() {
        // fragments and mNames are filled in step, so index i of one belongs to index i of the
        // other. A new page must be added to both lists in the same order.
        val fragments = ArrayList<Fragment>()
        val mNames = ArrayList<String>()
        mNames.add("课程")
        fragments.add(MineListFragment(MineListFragmentType.COLLECTION_COURSES))
        mNames.add("讲座")
        fragments.add(MineListFragment(MineListFragmentType.COLLECTION_LECTURES))
        mNames.add("专题")
        fragments.add(MineListFragment(MineListFragmentType.COLLECTION_TOPICS))

        // createFragment returns the prebuilt instances by position instead of building new ones.
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        // attach needs the pager's adapter already set, so this must come after the adapter
        // assignment. Each tab's text is read from mNames at the same position; for example,
        // position 1 gets the second name.
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) {
                tab, position ->
            tab.text = mNames[position]
        }.attach()
    }

    /**
     * Same three-tab layout as processCollections, but the pages use the COMMENT_ types.
     */
    private fun processComments() {
        val fragments = ArrayList<Fragment>()
        val mNames = ArrayList<String>()
        mNames.add("课程")
        fragments.add(MineListFragment(MineListFragmentType.COMMENT_COURSES))
        mNames.add("讲座")
        fragments.add(MineListFragment(MineListFragmentType.COMMENT_LECTURES))
        mNames.add("专题")
        fragments.add(MineListFragment(MineListFragmentType.COMMENT_TOPICS))

        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int) = fragments[position]
        }
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager) {
                tab, position ->
            tab.text = mNames[position]
        }.attach()
    }

    private fun processRecords() {
        // A single page needs no tabs, so the strip is hidden and no mediator is attached.
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // Builds a fresh MineListFragment each time the adapter asks for position 0.
            override fun createFragment(position: Int): Fragment {
                return MineListFragment(MineListFragmentType.RECORDS)
            }

            override fun getItemCount() = 1

        }
    }

    /**
     * Same single-page layout as processRecords, listing CACHES.
     */
    private fun processCaches() {
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return MineListFragment(MineListFragmentType.CACHES)
            }

            override fun getItemCount() = 1

        }
    }

    private fun processUs() {
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return MineListFragment(MineListFragmentType.US)
            }

            override fun getItemCount() = 1

        }
    }

    /**
     * Single SETTING page, built the same way as the other untabbed sections.
     */
    private fun processSetting() {
        viewBinding.tabLayout.visibility = View.GONE
        viewBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return MineListFragment(MineListFragmentType.SETTING)
            }

            override fun getItemCount() = 1

        }
    }

}
