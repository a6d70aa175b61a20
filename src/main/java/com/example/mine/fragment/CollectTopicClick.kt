/*
 * Singleton function object of type (CollectTopicBean.Data) -> Unit that forwards the item's id to
 * startTopicDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CollectTopicBean
import com.belriza.commonservicemodule.utils.startTopicDetailActivity

internal object CollectTopicClick : (CollectTopicBean.Data) -> Unit {
        override fun invoke(item: CollectTopicBean.Data) {
            startTopicDetailActivity(item.id)
        }
    }
