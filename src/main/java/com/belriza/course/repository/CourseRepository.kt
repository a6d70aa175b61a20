/*
 * Forwards course detail, collect and video requests to one Retrofit-built CourseService instance
 * and returns each HttpResult unchanged, so callers branch on the result subtype themselves.
 */
package com.belriza.course.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.course.api.CourseService
import com.belriza.course.api.model.CollectModel
import com.belriza.course.api.model.CourseDetailModel
import com.belriza.course.api.model.CourseVideoModel

object CourseRepository {

    /**
     * Built once, when the object is first accessed, and shared by every call below.
     */
    private val apiService = RetrofitBuilder.create(CourseService::class.java)

    /**
     * 获取课程详情
     */
    suspend fun getCourseDetail(id: Long): HttpResult<CourseDetailModel> {
        return apiService.getCourseDetail(id)
    }

    /**
     * 课程收藏
     */
    suspend fun collect(id: Long): HttpResult<CollectModel> {
        return apiService.collect(id)
    }

    suspend fun getCourseVideo(id: Long): HttpResult<CourseVideoModel> {
        return apiService.getCourseVideo(id)
    }

}
