/*
 * Shows a topic screen: a title bar with a search button, a two-tab strip and a pager that holds a
 * video fragment and a person fragment built from the category data the view model delivers.
 * processView must run before processLogic, because processLogic reads topicViewModel, which
 * processView assigns. The container shows a waiting state until topic data or an error arrives,
 * and the error state's retry asks the view model to reload. Selecting a tab restyles it through
 * initTab and moves the pager, whose page order matches the order of the tab names.
 */
package com.belriza.home.fragment

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.fragment.BaseFragment
import com.belriza.commonservicemodule.ui.TitleBar
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseEmptyState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseErrorState
import com.belriza.commonservicemodule.ui.multistatepage.state.BaseWaittingState
import com.belriza.commonservicemodule.ui.multistatepage.state.SuccessState
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.home.R
import com.belriza.home.databinding.HomeFragmentTopicBinding
import com.belriza.home.viewmodel.TopicViewModel

class TopicFragment : BaseFragment<HomeFragmentTopicBinding>() {
    lateinit var topicViewModel: TopicViewModel
    override fun processView(savedInstanceState: Bundle?) {
        // The waiting state covers the screen until topicLiveData or errorLiveData emits.
        getViewBinding().mcDefaultContainer.show<BaseWaittingState>(false)
        topicViewModel = ViewModelProvider(this)[TopicViewModel::class.java]

        getViewBinding().homeTopicTitle.setLeftImgVisiable(View.VISIBLE)
        ContextCompat.getDrawable(requireContext(), com.belriza.commonservicemodule.R.mipmap.icon_search)?.let {
            getViewBinding().homeTopicTitle.setLeftDrawable(it)
        }
        getViewBinding().homeTopicTitle.setTitleText(R.string.menu_topic)
        getViewBinding().homeTopicTitle.setDelegate(object : TitleBar.Delegate {
            override fun onClickLeft() {
                // Tapping the left search icon opens the "/search/main" route through ARouter.
                ARouter.getInstance().build("/search/main").navigation()
            }

            override fun onClickRight() {
            }
        })
    }

    override fun processLogic() {
        val fragmentList = mutableListOf<Fragment>()
        val tabNameList = arrayListOf("专题视频", "人物专栏")
        // Success is shown first, and the empty state may then replace it. A null category, or a
        // category where both lists are null or empty, ends in the empty state.
        topicViewModel.topicLiveData.observe(this) {
            getViewBinding().mcDefaultContainer.show<SuccessState>(false)
            it?.category?.run {
                if (video.isNullOrEmpty() && person.isNullOrEmpty()) {
                    getViewBinding().mcDefaultContainer.show<BaseEmptyState>(false)
                } else {
                    // A missing list still adds a page with an empty list, so the pager always
                    // gets exactly two pages in video-then-person order.
                    if (video.isNullOrEmpty()) {
                        fragmentList.add(TopicVideoFragment.getInstance(mutableListOf()))
                    } else {
                        fragmentList.add(TopicVideoFragment.getInstance(video))
                    }

                    if (person.isNullOrEmpty()) {
                        fragmentList.add(CharacterColumnFragment.getInstance(mutableListOf()))
                    } else {
                        fragmentList.add(CharacterColumnFragment.getInstance(person))
                    }

                    getViewBinding().homeTopicVp.adapter =
                        TopicViewPagerAdapter(childFragmentManager, getLifecycle(), fragmentList)
                    // The limit equals the page count, so every page stays attached when it is off
                    // screen.
                    getViewBinding().homeTopicVp.offscreenPageLimit = fragmentList.size
                    getViewBinding().homeTopicVp.setCurrentItem(0, true)
                    // Swiping is turned off, so the page changes only when a tab is selected.
                    getViewBinding().homeTopicVp.isUserInputEnabled = false
                }
            } ?: run {
                getViewBinding().mcDefaultContainer.show<BaseEmptyState>(false)
            }
        }
        topicViewModel.errorLiveData.observe(this) { msg ->
            getViewBinding().mcDefaultContainer.show<BaseErrorState>(false) {
                it.retry {
                    getViewBinding().mcDefaultContainer.show<BaseWaittingState>(false)
                    topicViewModel.getTopicCategorySort()
                }
                it.setErrorMsg(msg)
            }
        }
        //Tab
        for ((index, value) in tabNameList.withIndex()) {
            val tabItem = getViewBinding().homeTopicTab.newTab()
            val customLayout =
                LayoutInflater.from(requireContext()).inflate(R.layout.home_topic_tabitem, null)
            val tabName = customLayout.findViewById<TextView>(R.id.tv_home_topic_tab_name)
            tabName.text = value
            tabItem.customView = customLayout
            if(index == 0){
                initTab(customLayout,true)
            }
            getViewBinding()?.homeTopicTab?.addTab(tabItem)
            // The params exist only after addTab places the tab view in the strip's LinearLayout.
            // Setting weight to 0 keeps tabs at their own width instead of sharing the row
            // equally. The 20 dp gap is converted to pixels.
            val layoutParams = tabItem.view.layoutParams
            layoutParams as LinearLayout.LayoutParams
            layoutParams.weight = 0F
            layoutParams.marginEnd = Utils.dp2px(requireContext(), 20F)
            tabItem.view.layoutParams = layoutParams
        }
        getViewBinding().homeTopicTab.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val view = tab?.customView?.findViewById<TextView>(R.id.tv_home_topic_tab_name)
                tab?.customView?.let { initTab(it, true) }
                // The page index is found by matching the tab's text against tabNameList. For
                // example, the second name matches index 1, which opens the person page.
                for ((index, value) in tabNameList.withIndex()) {
                    if (view?.text.toString() == value) {
                        getViewBinding().homeTopicVp.setCurrentItem(index)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { initTab(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    companion object {
        fun getInstance() = TopicFragment()
    }


    override fun onResume() {
        super.onResume()
        // Logs at error level each time the fragment resumes.
        Log.e("Fragment", "TopicFragment")
    }

    override fun onPause() {
        super.onPause()
        Log.e("Fragment", "TopicFragment onPause")
    }

    /**
     * A selected tab shows its line and 24 sp text. An unselected tab hides the line with GONE and
     * uses 16 sp text.
     */
    fun initTab(view: View, select: Boolean) {
        val titleName = view.findViewById<TextView>(R.id.tv_home_topic_tab_name)
        val titleLine = view.findViewById<View>(R.id.v_home_topic_vertical_line)
        if (select) {
            titleLine?.visibility = View.VISIBLE
            titleName?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24F)
        } else {
            titleLine?.visibility = View.GONE
            titleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
        }
    }

    /**
     * Hands the pager the fragment instances that were already built, in list order, instead of
     * creating new ones for each position.
     */
    inner class TopicViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        list: List<Fragment>
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        var fragmentList = list
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

    }

}
