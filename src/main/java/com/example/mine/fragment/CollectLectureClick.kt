/*
 * Singleton function object of type (CollectLectureBean.Data) -> Unit that passes the item's id to
 * startLectureDetailActivity.
 */
package com.example.mine.fragment

import com.example.mine.model.CollectLectureBean
import com.belriza.commonservicemodule.utils.startLectureDetailActivity

internal object CollectLectureClick : (CollectLectureBean.Data) -> Unit {
    override fun invoke(v: CollectLectureBean.Data) {
        startLectureDetailActivity(v.id)
    }
}
