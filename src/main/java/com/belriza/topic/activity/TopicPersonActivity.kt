/*
 * Shows a person's detail screen: a collapsing header filled from the view model's info data, and
 * two custom tabs that switch a ViewPager2 whose pages are added only as the view model's list and
 * video data arrive. processView sets up the header listener, tabs and adapter; processLogic
 * subscribes to the LiveData; onResume asks the view model for the detail of the "id" extra. The
 * activity and the adapter share one fragment list, so appending to it and calling
 * notifyDataSetChanged is what makes a page appear. The observers touch the lateinit adapter, so
 * processView must run before any of them fires.
 */
package com.belriza.topic.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.ui.AppBarStateChangeListener
import com.belriza.commonservicemodule.utils.Utils
import com.belriza.topic.R
import com.belriza.topic.databinding.TopicActivityPersonBinding
import com.belriza.topic.fragment.TopicPersonBriefFragment
import com.belriza.topic.fragment.TopicPersonVideoFragment
import com.belriza.topic.viewmodel.TopicPersonViewModel
import java.text.SimpleDateFormat

class TopicPersonActivity : BaseActivity<TopicActivityPersonBinding>() {

    private lateinit var adapter: TopicPersonActivity.TopicPersonViewPagerAdapter
    private lateinit var viewModel: TopicPersonViewModel
    /**
     * Starts empty, so the pager shows no pages until the observers in processLogic append them;
     * the adapter keeps this same instance, not a copy.
     */
    private var fragmentList: MutableList<Fragment> = mutableListOf()

    override fun processView(savedInstanceState: Bundle?) {
        viewModel = ViewModelProvider(this).get(TopicPersonViewModel::class.java)

        // Collapsed gives a dark title and dark back arrow, expanded gives white ones; any other
        // state leaves whatever was last set.
        getViewBinding().appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {

            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State?,
                verticalOffset: Int
            ) {
                if (state == State.COLLAPSED) {
                    //折叠状态
                    getViewBinding().tvBarTitle.setTextColor(
                        ContextCompat.getColor(
                            this@TopicPersonActivity,
                            R.color.topic_black
                        )
                    )
                    getViewBinding().ivPersonBack.setImageResource(com.belriza.commonservicemodule.R.mipmap.icon_base_left_arraw)
                } else if (state == State.EXPANDED) {
                    //展开状态
                    getViewBinding().tvBarTitle.setTextColor(
                        ContextCompat.getColor(
                            this@TopicPersonActivity,
                            com.belriza.commonservicemodule.R.color.base_white
                        )
                    )
                    getViewBinding().ivPersonBack.setImageResource(com.belriza.commonservicemodule.R.mipmap.icon_base_arraw_white)
                }
            }

        })

        getViewBinding().ivPersonBack.setOnClickListener {
            finish()
        }

        //tab标题
        val list: MutableList<String> = arrayListOf()
        list.add("人物介绍")
        list.add("人物视频")

        // Counts tabs so that only the first keeps the typeface from the tab layout; every later
        // tab is set to the default typeface.
        var index: Int = 0;
        list.forEach { name ->
            val tabHomeTitle = getViewBinding().tbTopicPersonSort.newTab()
            val inflate = LayoutInflater.from(this).inflate(R.layout.topic_person_tabitem, null)
            val viewById = inflate.findViewById<TextView>(R.id.tv_topic_person_tab_name)
            if (viewById != null) {
                viewById.text = name
            }
            if (index != 0) {
                viewById.typeface = Typeface.DEFAULT
            }
            // The inflated view, not plain tab text, is what tabBackgroupChange and
            // onTabUnselected later restyle.
            tabHomeTitle.customView = inflate
            getViewBinding()?.tbTopicPersonSort?.addTab(tabHomeTitle)
            index++;
        }

        // TabLayout selects the first tab as it is added, before the listener below exists, so its
        // highlight is applied here by hand.
        tabBackgroupChange(getViewBinding().tbTopicPersonSort.getTabAt(0))

        getViewBinding().tbTopicPersonSort.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // With user swiping turned off below, tab selection is the only thing that changes the
            // pager page, using the tab's position as the page index.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                //选中了tab的逻辑
                getViewBinding().vpTopicPerson.setCurrentItem(tab?.position!!)
                //改变选中的tab颜色
                tabBackgroupChange(tab)
            }

            // Only the typeface is reset here; the backgrounds of both tabs are set together in
            // tabBackgroupChange when the other tab is selected.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTextView = tab?.customView?.findViewById<TextView>(R.id.tv_topic_person_tab_name)
                tabTextView?.typeface = Typeface.DEFAULT
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        adapter = TopicPersonViewPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        getViewBinding().vpTopicPerson.adapter = adapter

        getViewBinding().vpTopicPerson.setCurrentItem(0, true)
        //禁止滑动
        getViewBinding().vpTopicPerson.isUserInputEnabled = false
    }

    override fun processLogic() {
        viewModel.loginLiveData.observe(this, Observer {

        })

        // Each tab gets its page once; the emissions of later onResume reloads leave it in place.
        viewModel.getPersionListLiveData().observe(this, Observer {
            if (fragmentList.any { page -> page is TopicPersonBriefFragment }) return@Observer
            // The page receives its own copy of the emitted list through toMutableList.
            fragmentList.add(TopicPersonBriefFragment.getInstance(it.toMutableList()))
            adapter.notifyDataSetChanged()
        })
        viewModel.videoLiveData.observe(this, Observer {
            if (fragmentList.any { page -> page is TopicPersonVideoFragment }) return@Observer
            fragmentList.add(TopicPersonVideoFragment.getInstance(it.toMutableList()))
            adapter.notifyDataSetChanged()
        })
        // Null emissions are skipped; cover and name are written only when present, so a missing
        // value keeps whatever the view showed before.
        viewModel.infoLiveData.observe(this, Observer {
            if (it == null) return@Observer;
            if (it.cover != null) {
                // ALL keeps both the downloaded image and its resized version in the disk cache;
                // the placeholder shows until loading finishes.
                Glide.with(this)
                    .load(it.cover)
                    .placeholder(com.belriza.commonservicemodule.R.mipmap.icon_base_placeholder_16_9)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(getViewBinding().ivTopicPersonImg)
            }
            if (it.name != null) {
                getViewBinding().tvTopicPersionName.text = it.name
            }
            getViewBinding().tvTopicPersionTime.text = Utils.getSimpleDateTime(
                it.addtime.toString(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
            getViewBinding().tvTopicPersionPoints.text = "浏览量" + it?.points
        })
    }

    /**
     * Runs on every resume, not only the first, so returning to this screen reloads the detail; a
     * missing "id" extra becomes 0 and is still requested.
     */
    override fun onResume() {
        super.onResume()
        val intent = getIntent()
        if (intent != null) {
            val extra = intent.getLongExtra("id", 0)
            viewModel.getPersonDetail(extra)
        }
    }

    //Viewpager
    inner class TopicPersonViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        list: MutableList<Fragment>
    ) : FragmentStateAdapter(
        fragmentManager,
        lifecycle
    ) {
        /**
         * Holds the activity's list itself, so getItemCount reads its current size and pages
         * appended there become visible after notifyDataSetChanged.
         */
        var fragmentList = list
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance rather than building a new one, so a position maps to
            // the fragment appended at that index.
            return fragmentList[position]
        }

    }

    /**
     * Gives the selected tab the red shape and the other tab the grey one, with left-rounded
     * shapes for position 0 and right-rounded for position 1, so the pair looks like one split
     * control; a null tab or any position other than 0 or 1 changes nothing.
     */
    private fun tabBackgroupChange(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                //显示红色背景
                tab?.customView?.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_topic_radius_left_red_4
                    )
                );
                val tabAt = getViewBinding().tbTopicPersonSort.getTabAt(1)
                val customView = tabAt?.customView
                customView?.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_topic_radius_right_grey_4
                    )
                )
            }
            1 -> {
                tab?.customView?.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_topic_radius_right_red_4
                    )
                )
                val tabAt = getViewBinding().tbTopicPersonSort.getTabAt(0)
                val customView = tabAt?.customView
                customView?.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.shape_topic_radius_left_grey_4
                    )
                )
            }
        }
    }
}
