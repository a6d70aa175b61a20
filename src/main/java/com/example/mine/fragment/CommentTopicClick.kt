/*
 * Singleton function object taking a CommentBean.Lists: converts real_id with toLong() and passes
 * it, SourceType.TOPIC_VIDEO and the title to startCommentDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CommentBean
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.utils.startCommentDetailActivity

internal object CommentTopicClick : (CommentBean.Lists) -> Unit {
        override fun invoke(item: CommentBean.Lists) {
            startCommentDetailActivity(item.real_id.toLong(), SourceType.TOPIC_VIDEO, item.title)
        }
    }
