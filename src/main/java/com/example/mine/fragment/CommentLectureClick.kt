/*
 * Singleton function object taking a CommentBean.Lists: converts real_id with toLong() and passes
 * it, SourceType.LECTURE and the title to startCommentDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CommentBean
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.utils.startCommentDetailActivity

internal object CommentLectureClick : (CommentBean.Lists) -> Unit {
    override fun invoke(item: CommentBean.Lists) {
        startCommentDetailActivity(item.real_id.toLong(), SourceType.LECTURE, item.title)
    }
}
