/*
 * Declares Retrofit suspend calls, each a GET on index.php with the route in the r query and the
 * caller's id sent as the id query. Each call returns an HttpResult wrapping its model. The same
 * collect call is documented as both collecting and uncollecting.
 */
package com.belriza.course.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.course.api.model.CollectModel
import com.belriza.course.api.model.CourseDetailModel
import com.belriza.course.api.model.CourseVideoModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CourseService {
    /**
     * 获取课程详情(课程视频列表)
     */
    @GET("index.php?r=course/detail")
    suspend fun getCourseDetail(@Query("id") categoryid: Long): HttpResult<CourseDetailModel>


    /**
     * 获取课程视频播放地址 目录列表
     */
    @GET("index.php?r=course/view")
    suspend fun getCourseVideo(@Query("id") categoryid: Long): HttpResult<CourseVideoModel>


    /**
     * 收藏 取消收藏
     */
    @GET("index.php?r=course/collect")
    suspend fun collect(@Query("id") categoryid: Long): HttpResult<CollectModel>

}
