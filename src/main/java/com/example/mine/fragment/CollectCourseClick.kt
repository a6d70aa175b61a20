/*
 * Singleton function object of type (CollectCourseBean.Data) -> Unit that passes the item's id to
 * startCourseDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CollectCourseBean
import com.belriza.commonservicemodule.utils.startCourseDetailActivity

internal object CollectCourseClick : (CollectCourseBean.Data) -> Unit {
    override fun invoke(item: CollectCourseBean.Data) {
        startCourseDetailActivity(item.id)
    }
}
