/*
 * Hosts five tab fragments under a bottom navigation bar and switches between them by hiding and
 * showing, so each fragment stays added and keeps its state. processView routes every bar
 * selection to switchFragment, and processLogic builds the fragment list, opens the home tab and
 * initialises the floating window library. switchFragment reads mFragmentList, so processLogic
 * must fill it before any selection arrives. Back presses exit only when two come within the
 * delta.
 */
package com.belriza.home.activity

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.lzf.easyfloat.EasyFloat
import com.belriza.commonservicemodule.base.activity.BaseActivity
import com.belriza.home.R
import com.belriza.home.databinding.HomeActivityContentBinding
import com.belriza.home.fragment.CourseFragment
import com.belriza.home.fragment.HomeFragment
import com.belriza.home.fragment.LectureFragment
import com.belriza.home.fragment.MineFragment
import com.belriza.home.fragment.TopicFragment
import com.umeng.analytics.MobclickAgent
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/home/content")
class HomeActivity : BaseActivity<HomeActivityContentBinding>() {

    /**
     * Order matters: switchFragment maps menu ids to indexes, with home 0, course 1, lecture 2,
     * topic 3 and mine 4.
     */
    private lateinit var mFragmentList: MutableList<Fragment>

    /**
     * 视图初始化
     */
    override fun processView(savedInstanceState: Bundle?) {
        viewBinding.navBottom.setOnItemSelectedListener {
            switchFragment(it.itemId)
            // Returning true lets the bar mark the tapped item as selected.
            return@setOnItemSelectedListener true
        }
        // A null tint list keeps the icons' own colours instead of tinting them.
        viewBinding.navBottom.itemIconTintList = null
    }

    /**
     * 业务逻辑初始化
     */
    override fun processLogic() {
        mFragmentList = ArrayList()
        mFragmentList.add(HomeFragment.instance)
        mFragmentList.add(CourseFragment.getInstance())
        mFragmentList.add(LectureFragment.getInstance())
        mFragmentList.add(TopicFragment.getInstance())
        mFragmentList.add(MineFragment.instance)
        // Opens the home tab first, which adds HomeFragment to the container.
        switchFragment(R.id.menu_home)

        //初始化悬浮框
        EasyFloat.init(this.application)

    }

    /**
     * 更改fragment
     * @param itemId
     */
    private fun switchFragment(itemId: Int) {
        var fragment: Fragment? = null

        val beginTransaction = supportFragmentManager.beginTransaction()

        // Hides every visible fragment first, so only the chosen one is shown after the commit.
        for (element in mFragmentList) {
            if (element.isVisible)
                beginTransaction.hide(element)
        }

        // An unknown id leaves fragment null, so nothing is committed and the queued hides are
        // dropped.
        when (itemId) {
            R.id.menu_home -> {
                fragment = mFragmentList[0]
            }
            R.id.menu_course -> {
                fragment = mFragmentList[1]
            }
            R.id.menu_lecture -> {
                fragment = mFragmentList[2]
            }
            R.id.menu_topic ->{
                fragment = mFragmentList[3]
            }
            R.id.menu_mine -> {
                fragment = mFragmentList[4]
            }
        }

        fragment?.let {
            // The first selection adds the fragment to the container and later ones only show it;
            // setMaxLifecycle lets it reach RESUMED, and commitAllowingStateLoss does not throw if
            // state was already saved.
            if (!it.isAdded){
                beginTransaction.add(R.id.home_container,it)
                beginTransaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                beginTransaction.commitAllowingStateLoss()
            }else{
                beginTransaction.show(it)
                beginTransaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                beginTransaction.commitAllowingStateLoss()
            }
        }

    }

    companion object {
        //双击退出时间判断
        private const val DOUBLE_CLICK_TIME_DELTA:Long = 1500
    }
    //储存上一次点击屏幕的时间
    private var lastClickTime:Long = 0

    /**
     * Example: a press at 10000 ms shows the toast; one at 11000 ms is 1000 ms later, under 1500,
     * so analytics is told and the activity closes. A press at 12000 ms would toast again.
     */
    override fun onBackPressed() {
        val clickTime = System.currentTimeMillis()
        if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA){
            MobclickAgent.onKillProcess(applicationContext)
            super.onBackPressed()
        }else {
            Toast.makeText(this,"再次点击返回以退出应用",Toast.LENGTH_SHORT).show()
        }
        // Updated on every press, so each press is measured against the one before it.
        lastClickTime = clickTime
    }

    fun navigation(itemId:Int){
        viewBinding.navBottom.selectedItemId = itemId
    }

}
