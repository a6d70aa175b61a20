/*
 * Handles a comment submission result by showing a toast and, on success, adding one to the
 * displayed comment count.
 */
package com.belriza.award.activity

import com.belriza.commonservicemodule.utils.Utils

/**
 * 评论结果处理
 *
 * @property activity [AwardVideoActivityNew]
 */
internal class CommentResultHandler(
    private val activity: AwardVideoActivityNew,
) : (Boolean) -> Unit {
    override fun invoke(isCommentSucceed: Boolean) {
        if (isCommentSucceed) {
            Utils.toast("评论待审核")
            activity.viewBinding.tvCommentNum.apply {
                // The count is parsed from the text view's own text, so that text must be a plain
                // integer; for example "12" becomes "13".
                text = (this.text.toString().toInt() + 1).toString()
            }
        } else {
            Utils.toast("评论失败")
        }
    }
}
