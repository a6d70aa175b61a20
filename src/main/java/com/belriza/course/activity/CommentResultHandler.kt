/*
 * Reacts to a comment submission result with a toast and, on success, raises the displayed comment
 * count by one.
 */
package com.belriza.course.activity

import com.belriza.commonservicemodule.utils.Utils

internal class CommentResultHandler(
    private val activity: CourseVideoActivity,
) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        if (result) {
            Utils.toast("评论待审核")
            // Parses the current label as an integer, so non-numeric text would throw here.
            activity.viewBinding.tvCommentNum.text =
                ((activity.viewBinding.tvCommentNum.text.toString().toInt()) + 1).toString()
        } else {
            Utils.toast("评论失败")
        }
    }
}
