/*
 * Styles the custom views of an XTabLayout and keeps the host activity's pager in step with the
 * selected tab. Selection and unselection both move activity.xmFooterNorPager to the tab's
 * position and recolour its ttvv label, while only the tab at position 1 shows the ll_paixu sort
 * arrows. Reselecting that tab flips the activity's isUp state, swaps the arrow drawables to match
 * and then calls changeOrder. The four drawables are supplied once through the constructor.
 */
package com.example.live

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.androidkun.xtablayout.XTabLayout

class TabStyleListener : XTabLayout.OnTabSelectedListener {

    private val activity: HeBeiXMLDetailActivity
    private val mainColor: Int
    private val up: Drawable
    private val downDrawable: Drawable
    private val down: Drawable
    private val upDrawable: Drawable

    constructor(mainColor: Int, activity: HeBeiXMLDetailActivity, up: Drawable, downDrawable: Drawable, down: Drawable,upDrawable: Drawable) {
        this.mainColor = mainColor
        this.activity = activity
        this.up = up
        this.downDrawable = downDrawable
        this.down = down
        this.upDrawable = upDrawable
    }

    /**
     * Example: isUp() true shows up and downDrawable and sets it to false; the flip happens before
     * changeOrder, so changeOrder reads the new direction.
     */
    override fun onTabReselected(tab: XTabLayout.Tab?) {
        tab?.let {
            val position = it.getPosition()

            val iv_up = it?.customView?.findViewById<ImageView>(R.id.iv_up)
            val iv_down = it?.customView?.findViewById<ImageView>(R.id.iv_down)
            var ll_paixu = it?.customView?.findViewById<LinearLayout>(R.id.ll_paixu)

            if (position == 1) {
                ll_paixu?.visibility = View.VISIBLE

                if (activity.isUp()){
                    iv_up?.setImageDrawable(up)
                    iv_down?.setImageDrawable(downDrawable)
                    activity.setUp(false)
                }
                else{
                    iv_up?.setImageDrawable(upDrawable)
                    iv_down?.setImageDrawable(down)
                    activity.setUp(true)
                }

                activity.changeOrder()

            } else {
                ll_paixu?.visibility = View.GONE
            }
        }
    }

    override fun onTabUnselected(tab: XTabLayout.Tab?) {
        val ttv = tab?.customView?.findViewById<TextView>(R.id.ttvv)
        ttv?.setTextColor(Color.parseColor("#666666"))

        tab?.let {
            val position = it.getPosition()

            // The pager is moved to the unselected tab here as well; it ends on the new tab when
            // onTabSelected is delivered after this callback.
            activity.xmFooterNorPager.currentItem = position

            val iv_up = it?.customView?.findViewById<ImageView>(R.id.iv_up)
            val iv_down = it?.customView?.findViewById<ImageView>(R.id.iv_down)
            var ll_paixu = it?.customView?.findViewById<LinearLayout>(R.id.ll_paixu)

            if (position == 1) {
                ll_paixu?.visibility = View.VISIBLE
                // Leaving the sort tab resets its arrows to up and down, whatever the activity's
                // isUp state is.
                iv_up?.setImageDrawable(up)
                iv_down?.setImageDrawable(down)
            } else {
                ll_paixu?.visibility = View.GONE
            }
        }
    }

    override fun onTabSelected(tab: XTabLayout.Tab?) {
        val ttv = tab?.customView?.findViewById<TextView>(R.id.ttvv)
        ttv?.setTextColor(mainColor)

        tab?.let {
            val position = it.getPosition()

            activity.xmFooterNorPager.currentItem = position

            val iv_up = it?.customView?.findViewById<ImageView>(R.id.iv_up)
            val iv_down = it?.customView?.findViewById<ImageView>(R.id.iv_down)
            var ll_paixu = it?.customView?.findViewById<LinearLayout>(R.id.ll_paixu)

            if (position == 1) {
                ll_paixu?.visibility = View.VISIBLE
                // Selecting the sort tab always shows up with downDrawable, whatever isUp holds;
                // the activity's state changes only on a reselect.
                iv_up?.setImageDrawable(up)
                iv_down?.setImageDrawable(downDrawable)
            } else {
                ll_paixu?.visibility = View.GONE
            }
        }
    }
}
