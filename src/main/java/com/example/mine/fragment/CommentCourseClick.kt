/*
 * Singleton function object taking a CommentBean.Lists: it converts real_id with toLong() and
 * passes it, SourceType.COURSE and the title to startCommentDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CommentBean
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.utils.startCommentDetailActivity

internal object CommentCourseClick : (CommentBean.Lists) -> Unit {
        override fun invoke(item: CommentBean.Lists) {
            startCommentDetailActivity(item.real_id.toLong(), SourceType.COURSE, item.title)
        }
    }
