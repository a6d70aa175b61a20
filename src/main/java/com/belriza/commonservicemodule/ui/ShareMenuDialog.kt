/*
 * Builds a bottom-anchored dialog whose ViewPager holds two pages, a share menu and a playback
 * speed picker. Builder.create inflates both pages and wires their buttons. It swaps between pages
 * by hiding the dialog, changing the page without animation and showing it again, while a page
 * listener resizes the pager. The speed page reads the saved speed synchronously to mark the
 * current choice. A tap on a speed marks it, hands it to the callback from setSpeedSelect and
 * saves it under PLAYER_SPEED on an IO coroutine.
 */
package com.belriza.commonservicemodule.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.adapter.VideoSpeedAdapter
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.model.SpeedModel
import com.belriza.commonservicemodule.databinding.BaseLayoutBottomMenuBinding
import com.belriza.commonservicemodule.databinding.BaseLayoutShareMenuBinding
import com.belriza.commonservicemodule.databinding.BaseLayoutShareSpeedBinding
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.commonservicemodule.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * A null context fails at once on the constructor's !! call. shareMenuBinding is assigned only
 * inside Builder.create, so a dialog built any other way throws when that field is read.
 */
class ShareMenuDialog(context: Context?, themeResId: Int) : Dialog(context!!, themeResId) {
        // 第一页的控件，BaseTitleView 由此取弹幕开关和缓存入口
        lateinit var shareMenuBinding: BaseLayoutShareMenuBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
        }
        /**
         * Builder keeps only the speed callback between calls; each create call builds a fresh
         * dialog, fresh pages and a fresh speed list.
         */
        class Builder {
            //创建dialog
            fun create(context: Context?): ShareMenuDialog {
                val dialog = ShareMenuDialog(context, R.style.Theme_Light_NoTitle_Dialog)
                val window = dialog.window
                window?.setWindowAnimations(R.style.Animation_Bottom_Rising) //设置窗口弹出动画
                window?.decorView?.setPadding(0, 0, 0, 0) //设置dialog内容填满屏幕宽度
                val layoutParams = window?.attributes
                layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The attributes are written back so the full-width, wrap-content size takes
                // effect on the window.
                window?.attributes = layoutParams
                //设置dialog显示的位置
                window?.setGravity(Gravity.BOTTOM)

                //拿到自定义布局
                val bottomMenuBinding = BaseLayoutBottomMenuBinding.inflate(LayoutInflater.from(context), null, false)
                //viewpager的展示布局集合
                val views: MutableList<View> = ArrayList()
                //第一页布局
                val shareMenuBinding = BaseLayoutShareMenuBinding.inflate(LayoutInflater.from(context), null, false)
                // Stored on the dialog so code holding the dialog can reach first-page views after
                // create returns.
                dialog.shareMenuBinding = shareMenuBinding
                val shareView: View = shareMenuBinding.root
                views.add(shareView)
                shareMenuBinding.ivShareMenuClose.setOnClickListener {
                    dialog.dismiss()
                }
                // The dialog is hidden while the pager jumps to the speed page with no scroll
                // animation, then shown again; the jump fires onPageSelected, which grows the
                // pager to 372dp.
                shareMenuBinding.llBasePlayerSpeed.setOnClickListener {
                    dialog.dismiss()
                    bottomMenuBinding.vpBaseBottomDialog.setCurrentItem(1, false)
                    dialog.show()
                }
                // Only the icon's selected flag changes and nothing is saved, so the state is read
                // from the view itself.
                shareMenuBinding.llBasePlayerDanmu.setOnClickListener {
                    shareMenuBinding.ivBasePlayerDanmuIcon.isSelected =
                        !shareMenuBinding.ivBasePlayerDanmuIcon.isSelected
                }
                //第二页布局
                val basePlayerShareDialogBinding = BaseLayoutShareSpeedBinding.inflate(LayoutInflater.from(context), null, false)
                val speedView: View = basePlayerShareDialogBinding.root
                views.add(speedView)
                val manager = GridLayoutManager(context, 4)
                basePlayerShareDialogBinding.rvBasePlayerSpeed.layoutManager = manager
                val speedAdapter = VideoSpeedAdapter(context)
                val list: List<SpeedModel> = getSpeedList()
                speedAdapter.setDatas(list)
                basePlayerShareDialogBinding.rvBasePlayerSpeed.adapter = speedAdapter
                // Clears every flag and sets only the tapped position, so exactly one item stays
                // selected; tapping position 3 leaves just 2X selected. The same list object is
                // then passed back to refresh the grid.
                speedAdapter.setOnItemClickLisener { speedModel, position ->
                    for (i in list.indices) {
                        list[i].select = false
                        if (i == position) {
                            list[i].select = true
                        }
                    }
                    speedAdapter.setDatas(list)
                    // Throws if setSpeedSelect was never called, since block is lateinit.
                    block(speedModel)
                    // The save is launched and not awaited, so the callback above sees the new
                    // speed before it is stored.
                    CoroutineScope(Dispatchers.IO).launch {
                        PrefService.put(BaseApplication.instance, "PLAYER_SPEED", speedModel?.value)
                    }
                }
                // Mirrors the speed button: it returns to page 0, and onPageSelected shrinks the
                // pager back to 295dp.
                basePlayerShareDialogBinding.ivShareSpendBack.setOnClickListener {
                    dialog.dismiss()
                    bottomMenuBinding.vpBaseBottomDialog.setCurrentItem(0, false)
                    dialog.show()
                }
                basePlayerShareDialogBinding.cancel.setOnClickListener {
                    //取消
                    dialog.dismiss()
                }

                //将底部弹框的布局添加到viewpager适配器中
                val adapter = ViewPagerAdapter(views)
                //viewpager容器设置适配器
                bottomMenuBinding.vpBaseBottomDialog.adapter = adapter
                //隐藏划动
                bottomMenuBinding.vpBaseBottomDialog.setCanSwipe(false)
                // viewpager 设置默认高度
                val layoutParams1: ViewGroup.LayoutParams = bottomMenuBinding.vpBaseBottomDialog.getLayoutParams()
                // The pager starts at the first page's 295dp height; onPageSelected keeps the
                // height in step after that.
                layoutParams1.height = context?.let { Utils.dp2px(it, 295f) }!!
                //更新布局参数
                bottomMenuBinding.vpBaseBottomDialog.setLayoutParams(layoutParams1)
                //监听 viewpager 的页面改变
                bottomMenuBinding.vpBaseBottomDialog.addOnPageChangeListener(object :
                    ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
                    // Any index other than 0 or 1 leaves the height unchanged.
                    override fun onPageSelected(i: Int) {
                        val params: ViewGroup.LayoutParams = bottomMenuBinding.vpBaseBottomDialog.getLayoutParams()
                        when (i) {
                            0 -> params.height = Utils.dp2px(context, 295f)
                            1 -> params.height = Utils.dp2px(context, 372f)
                        }
                        bottomMenuBinding.vpBaseBottomDialog.layoutParams = params
                    }

                    override fun onPageScrollStateChanged(i: Int) {}
                })
                //将自定义布局设置给dialog
                dialog.setContentView(bottomMenuBinding.root)
                // Together with setCancelable(false), neither back nor outside taps close the
                // dialog; only the close and cancel buttons do, and picking a speed leaves it
                // open.
                dialog.setCanceledOnTouchOutside(false) //true：触摸dialog之外区域，dialog消失
                dialog.setCancelable(false)
                return dialog
            }

            /**
             * Set by setSpeedSelect and read only when a speed is tapped, so it may be set before
             * or after create.
             */
            lateinit var block: (SpeedModel?) -> Unit
            /**
             * Returns the builder so the call can be chained before create.
             */
            fun setSpeedSelect(block: (SpeedModel?) -> Unit): Builder {
                this.block = block
                return this
            }

            private fun getSpeedList(): List<SpeedModel> {
                //默认选择的倍速
                var speed = 1.0
                // runBlocking makes the stored speed available before the list is built, blocking
                // the calling thread for the read; the trailing speed is the unused result of the
                // block. With nothing stored, the default 1.0 selects 1X.
                runBlocking {
                    speed = PrefService.get<Double>(
                        BaseApplication.instance,
                        "PLAYER_SPEED", 1.0
                    )
                    speed
                }
                Log.e("javaClass", "speed1 == $speed")
                val list: MutableList<SpeedModel> = ArrayList()
                list.add(SpeedModel("0.5X", 0.5, false))
                list.add(SpeedModel("1X", 1.0, false))
                list.add(SpeedModel("1.5X", 1.5, false))
                // 2X starts selected, and stays selected only when the stored speed is 0.0, which
                // skips the loop below.
                list.add(SpeedModel("2X", 2.0, true))
                list.add(SpeedModel("2.5X", 2.5, false))
                // The comparison is exact on doubles: a stored 1.5 selects only 1.5X, while a
                // value not in the list, such as 0.75, leaves nothing selected.
                if (speed != 0.0) {
                    for (i in list.indices) {
                        list[i].select = list[i].value == speed
                    }
                }
                return list
            }

            /**
             * dialog里的空间
             */
            class ViewPagerAdapter(list: MutableList<View>) : PagerAdapter() {
                /**
                 * Holds the page views themselves; each view is both the page and its key.
                 */
                var fragmentList: MutableList<View> = list


                override fun getCount(): Int {
                    return fragmentList.size
                }

                /**
                 * Works because instantiateItem returns the view itself as the key.
                 */
                override fun isViewFromObject(view: View, `object`: Any): Boolean {
                    return view == `object`
                }

                /**
                 * Adds the prebuilt view rather than inflating a new one, so a page view must be
                 * removed by destroyItem before it can be added again.
                 */
                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    container.addView(fragmentList[position])
                    return fragmentList[position]
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    container.removeView(fragmentList[position])
                }
            }
        }
    }
