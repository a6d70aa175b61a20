/*
 * Shows the given comment popup anchored at the bottom of the activity's root view, with no
 * offset.
 */
package com.belriza.course.activity

import android.view.Gravity
import com.belriza.commonservicemodule.ui.CommentPopupWindow

internal class ShowCommentPopupAction(
    private val popup: CommentPopupWindow,
    private val activity: CourseVideoActivity
) : () -> Unit {
    override fun invoke() {
        popup.showAtLocation(activity.viewBinding.root, Gravity.BOTTOM, 0, 0)
    }
}
