package com.belriza.splash.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.jpush.android.api.JPushInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mobstat.StatService
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.utils.Analytics
import com.belriza.splash.R
import com.belriza.splash.databinding.SplashActivityContentBinding
import com.belriza.splash.fragment.SplashFragment
import com.belriza.splash.model.SplashCountTypeData
import com.belriza.splash.model.SplashImageLoadData
import com.belriza.splash.model.SplashType
import com.belriza.splash.viewmodel.SplashViewModel
import com.belriza.splash.widget.UserPrivacyDialog
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure

import kotlinx.coroutines.runBlocking
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/splash/content")
class SplashActivity : BaseActivity<SplashActivityContentBinding>(), SplashFragment.SendMsgByFragment {

    lateinit var splashViewModel: SplashViewModel
    private var countTimer: CountDownTimer? = null
    private var splashCounter: CountDownTimer? = null

    override fun processView(savedInstanceState: Bundle?) {
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
    }

    override fun processLogic() {
        privacyAgreementAuthorization()
    }

    /**
     * Reads the stored privacy consent and either continues straight to the splash flow or shows a
     * consent dialog whose agree button first starts the analytics and crash SDKs.
     */
    private fun privacyAgreementAuthorization() {
        var hasAgree = false
        // runBlocking holds the calling thread until the preference read returns, so hasAgree is
        // settled before the branch below; a missing key counts as not agreed.
        runBlocking {
            hasAgree = PrefService.get(BaseApplication.getInstance(), "PRIVACY_POLICY_KEY", false)
        }
        if (hasAgree) {
            loadSpalsh()
        } else {
            UserPrivacyDialog(this).apply {
                clickListener = object : UserPrivacyDialog.ClickListener {
                    override fun onClick() {
                        initUmeng()
                        loadSpalsh()
                    }

                    override fun onDisagreeClick() {
                        // Refusal is reported to UMConfigure before the app exits, so that SDK
                        // gets a result on both buttons.
                        UMConfigure.submitPolicyGrantResult(applicationContext, false)
                        BaseApplication.getInstance().appExit()
                    }
                }
                setOwnerActivity(this@SplashActivity)
                // Not cancelable, so back or outside taps cannot dismiss it; the user must pick
                // one of the two buttons.
                setCancelable(false)
                show()
            }
        }
    }

    /**
     * Runs only from the dialog's agree button, not when consent was stored earlier; it also sets
     * the "uminit" flag in MMKV.
     */
    private fun initUmeng() {
        MMKV.defaultMMKV().putBoolean("uminit", true)
        UMConfigure.submitPolicyGrantResult(applicationContext, true)
        Analytics.init(applicationContext)
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }

    private fun loadSpalsh() {
        //极光
        JPushInterface.init(this)

        StatService.init(this, "YOUR_BAIDU_STAT_APP_KEY", "")
        StatService.setAuthorizedState(this, true)
        StatService.autoTrace(this)

        // initConfigData is called before the two observers below attach; the observers still get
        // any value already posted, because LiveData delivers the latest value to new active
        // observers.
        splashViewModel.initConfigData()
        splashViewModel.splashLiveData?.observe(this) {
            // A null or empty ad list skips the pager and moves straight on to the guide or home
            // screen.
            if (it.isNullOrEmpty()) {
                decideLauncher()
            } else {
                initAdFragments(it)
            }
        }
        splashViewModel.getSplashCounterLiveData()?.observe(this) {
            // An empty counter list never starts a counter, so initSplashCounterTime may safely
            // index position 0.
            if (!it.isNullOrEmpty()) {
                initSplashCounterTime(it)
            }

        }
    }

    private fun initAdFragments(
        it: List<SplashImageLoadData>
    ) {
        val fragments = mutableListOf<Fragment>()
        it.forEach { data ->
            fragments.add(SplashFragment.getInstance(data))
        }
        // The adapter hands out these prebuilt fragments. Page order matches the list, which
        // viewPagerCallBack indexes by position in splashViewModel.splashList.
        viewBinding.splashVp.adapter =
            SplashViewPagerAdapter(supportFragmentManager, lifecycle, fragments)
        viewBinding.splashVp.registerOnPageChangeCallback(viewPagerCallBack)
        // Keeping every page offscreen means all ad fragments are created up front and none are
        // torn down while paging.
        viewBinding.splashVp.offscreenPageLimit = it.size
        viewBinding.splashVp.setCurrentItem(0, true)
        // Swiping is disabled, so only the page timer in viewPagerCallBack moves to the next page.
        viewBinding.splashVp.isUserInputEnabled = false
    }

    private fun initSplashCounterTime(counter: List<SplashCountTypeData>) {
        val contentStyle = splashViewModel.cacheConfig?.content_style
        // Without a configured color this falls back to "#" plus the hex of Color.RED, which is
        // "#ffff0000", an opaque red that Color.parseColor accepts.
        val color = contentStyle?.color ?: "#" + Integer.toHexString(Color.RED)
        viewBinding.rpProgress.setCricleProgressColor(Color.parseColor(color))
        viewBinding.rpProgress.setTextContnet(getString(R.string.splash_start_ad_shap))
        startSPlashCounter(counter[0])
    }

    fun startSPlashCounter(data: SplashCountTypeData) {
        // Cancels any running counter first, so a chained call from onFinish never leaves two
        // counters driving the progress ring.
        splashCounter?.cancel()
        splashCounter = null
        // The ring is shown only for a skippable SPLASH or ADVERT counter; when skip is false the
        // ring's visibility is left as it was and the timer below still runs.
        if (data.skip){
            when (data.type) {
                SplashType.SPLASH.vaule -> {
                    viewBinding.rpProgress.visibility = View.VISIBLE
                    viewBinding.rpProgress.setMax(data.totalTime * 1000)
                }
                SplashType.ADVERT.vaule -> {
                    viewBinding.rpProgress.visibility = View.VISIBLE
                    viewBinding.rpProgress.setMax(data.totalTime * 1000)
                }
                else -> {
                    viewBinding.rpProgress.visibility = View.GONE
                }
            }
        }
        // The timer lasts totalTime seconds and ticks every 10 ms. With totalTime 5 and 3000 ms
        // left, progress becomes 2000 out of a max of 5000.
        splashCounter = object : CountDownTimer((data.totalTime * 1000).toLong(), 10L) {
            override fun onTick(mill: Long) {
                if (data.skip) {
                    viewBinding.rpProgress.progress = (data.totalTime * 1000 - mill).toInt()
                }
            }

            override fun onFinish() {
                viewBinding.rpProgress.visibility = View.GONE
                //开始下一个
                val value = splashViewModel.getSplashCounterLiveData()?.value
                value?.let {
                    // Chaining happens only when there are exactly two counters and the one just
                    // finished is the splash one. In that case the second entry runs next.
                    if (it.size == 2 && data.type == SplashType.SPLASH.vaule) {
                        val videoCounter = it[1]
                        startSPlashCounter(videoCounter)
                    }
                }
            }
        }
        splashCounter?.start()
    }

    /**
     * Each branch calls finish() after navigating, so back from the next screen does not return to
     * the splash.
     */
    fun decideLauncher() {
        if (splashViewModel.canJumpGuidePage()) {
            ARouter.getInstance().build("/guide/content").navigation()
            finish()
        } else {
            ARouter.getInstance().build("/home/content").navigation()
            finish()
        }
    }

    /**
     * Each selected page gets a fresh timer of count seconds (count 3 gives 3000 ms). When it
     * ends, the pager moves to the next page, or it hands off to decideLauncher after the last
     * page.
     */
    private val viewPagerCallBack = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            countTimer = object : CountDownTimer(
                (splashViewModel.splashList[position].count * 1000).toLong(),
                10
            ) {
                override fun onTick(mill: Long) {}
                override fun onFinish() {
                    if (position + 1 < splashViewModel.splashList.size) {
                        viewBinding.splashVp.setCurrentItem(position + 1, false)
                    } else {
                        viewBinding.rpProgress.visibility = View.GONE
                        decideLauncher()
                    }
                }
            }
            // A tap on the progress ring stops both timers and leaves at once; the listener is set
            // again on every page change.
            viewBinding.rpProgress.setOnClickListener {
                countTimer?.cancel()
                splashCounter?.cancel()
                decideLauncher()
            }
            countTimer?.cancel()
            countTimer?.start()
        }
    }

    inner class SplashViewPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        list: MutableList<Fragment>,
    ) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Holds the fragments passed in; createFragment returns these same instances by position.
         */
        var fragmentList = list

        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment = fragmentList[position]

    }

    /**
     * Called by a SplashFragment through SendMsgByFragment. It stops only the page timer;
     * splashCounter keeps running.
     */
    override fun stopCounterTime() {
        countTimer?.cancel()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10086 -> {
                // On return with request code 10086, both timers start over;
                // CountDownTimer.start() counts from the full duration again, not from where it
                // was paused.
                countTimer?.start()
                splashCounter?.start()
            }
        }
    }

    override fun onDestroy() {
        // The callback is removed and both timers cancelled before super.onDestroy(), so no
        // pending onFinish can touch the binding or navigate after teardown.
        viewBinding.splashVp.unregisterOnPageChangeCallback(viewPagerCallBack)
        countTimer?.cancel()
        splashCounter?.cancel()
        super.onDestroy()
    }
}
