/*
 * Shows a first-run guide. processLogic reads the CONFIGURATION preference, parses it into
 * Configuration, and turns each guide image URL into a GuideFragment page in a ViewPager2. Leaving
 * opens /home/content through ARouter and finishes this activity. That happens either when the
 * last of several pages is selected or, with exactly one page, through the experience-now button.
 * The page callback is registered in initFragment and unregistered in onDestroy.
 */
package com.belriza.splash.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.splash.R
import com.belriza.splash.databinding.SplashActivityGuideBinding
import com.belriza.splash.fragment.GuideFragment
import com.belriza.splash.viewmodel.GuideViewModel
import kotlinx.coroutines.runBlocking
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/guide/content")
class GuideActivity : BaseActivity<SplashActivityGuideBinding>(), View.OnClickListener {

    private lateinit var mViewModel: GuideViewModel

    /**
     * Holds the guide image URLs, which processLogic replaces with the parsed list. The list is
     * null when any level of the parsed configuration is missing.
     */
    private var guideImages: List<String>? = ArrayList()

    private val viewPagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // The first page never triggers navigation; a single guide page uses the
            // experience-now button instead.
            if (position > 0 && position == (guideImages?.size?.minus(1) ?: 0)) {
                //跳转到首页
                ARouter.getInstance().build("/home/content").navigation()
                // Finishing takes the guide off the back stack, so pressing back from home does
                // not return here.
                finish()
            }
        }
    }

    override fun processLogic() {
        // Blocks the calling thread until the CONFIGURATION preference is read and parsed; its
        // guide images become the pages.
        guideImages = runBlocking {
            // The safe calls through collocation and guide_img turn any missing level into null,
            // and initFragment treats null as zero pages.
            JSON.parseObject(
                    PrefService.get(
                            BaseApplication.getInstance(),
                            "CONFIGURATION",
                            ""),
                    Configuration::class.java)?.collocation?.guide_img
        }
        initFragment(guideImages)
    }


    override fun processView(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this@GuideActivity).get(GuideViewModel::class.java)
        viewBinding.splashExperienceNow.setOnClickListener(this)
    }

    /**
     * Adds one GuideFragment per URL, in list order; a null list gives an adapter with no pages
     * and leaves the offscreen limit unchanged.
     */
    private fun initFragment(list: List<String>?) {
        val fragments = ArrayList<Fragment>()
        if (list != null) {
            for (url in list) {
                fragments.add(GuideFragment.getInstance(url))
            }
        }
        // With a single page the button is the only way on, because the page callback ignores
        // position 0. With two pages, selecting index 1 already navigates.
        if (fragments.size == 1) {
            viewBinding.splashExperienceNow.visibility = View.VISIBLE
        }
        viewBinding.splashGuide.adapter = GuideViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.splashGuide.registerOnPageChangeCallback(viewPagerCallBack)
        if (list != null) {
            // Keeps up to list.size pages attached on each side, e.g. 3 URLs keep every guide page
            // created while swiping.
            viewBinding.splashGuide.offscreenPageLimit = list.size
        }
        viewBinding.splashGuide.setCurrentItem(0, true)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.splash_experience_now -> {    //进入首页
                ARouter.getInstance().build("/home/content").navigation()
                finish()
            }
        }
    }

    /**
     * Serves the prebuilt fragments by position; createFragment hands back the instances held in
     * fragmentList rather than building new ones.
     */
    inner class GuideViewPagerAdapter(fragmentManager: FragmentManager,
                                      lifecycle: Lifecycle,
                                      var fragmentList: List<Fragment>) :
            FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    override fun onDestroy() {
        // Removing the callback before super.onDestroy stops the pager from calling into a
        // destroyed activity.
        viewBinding.splashGuide.unregisterOnPageChangeCallback(viewPagerCallBack)
        super.onDestroy()
    }

}
