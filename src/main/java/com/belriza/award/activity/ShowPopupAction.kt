/*
 * Shows the comment popup at the bottom of the activity's root view, with zero x and y offset.
 */
package com.belriza.award.activity

import android.view.Gravity
import com.belriza.commonservicemodule.ui.CommentPopupWindow

/**
 * 展示 [popup]
 *
 * @property popup 弹窗
 * @property activity [AwardVideoActivityNew]
 */
internal class ShowPopupAction(
    private val popup: CommentPopupWindow,
    private val activity: AwardVideoActivityNew,
) : () -> Unit {
    override fun invoke() {
        popup.showAtLocation(activity.viewBinding.root, Gravity.BOTTOM, 0, 0)
    }
}
