/*
 * ViewPager whose touch handling can be turned off: when canSwipe is false, both overrides return
 * false before calling super.
 */
package com.belriza.commonservicemodule.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 *   desc   : 可禁止手势滑动的 ViewPager（setCanSwipe(false) 后只能通过 setCurrentItem 切换）
 */
class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    private var canSwipe = true

    fun setCanSwipe(canSwipe: Boolean) {
        this.canSwipe = canSwipe
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false here also leaves touches to the child pages, so their own clicks still
        // work.
        return canSwipe && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return canSwipe && super.onTouchEvent(ev)
    }
}
