/*
 * Declares the lecture HTTP endpoints for Retrofit. Every call is a GET to the same index.php
 * entry point, and the r query value picks the route. Each method is a suspend function that
 * returns an HttpResult wrapping one of the lecture models. Paged lists take a page number, and
 * detail, notice and collect calls take a Long id.
 */
package com.belriza.lecture.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.lecture.api.model.CollectModel
import com.belriza.lecture.api.model.LabelModel
import com.belriza.lecture.api.model.LectureDetailModel
import com.belriza.lecture.api.model.LectureListModel
import com.belriza.lecture.api.model.LectureNoticeModel
import com.belriza.lecture.api.model.NoticeInfoModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both plecture methods hit the same route and differ only in sending categoryid or seriesid.
 * collect sends its categoryid argument under the id key. Callers must invoke these methods from a
 * coroutine.
 */
interface LectureService {
    //预告
    @GET("index.php?r=lecture/pnotice")
    suspend fun getAdvanceNoticeList(@Query("page") page: Int): HttpResult<LectureNoticeModel>

    //讲座查看
    @GET("index.php?r=lecture/view")
    suspend fun getLectureDetaill(@Query("id") id: Long): HttpResult<LectureDetailModel>

    //最新涉及/系列课程列表
    @GET("index.php?r=lecture/lecture-type")
    suspend fun getLectureCategoryList(): HttpResult<LabelModel>

    //分类讲座列表
    @GET("index.php?r=lecture/plecture")
    suspend fun getCategoryList(
        @Query("page") page: Int,
        @Query("categoryid") categoryid: Long
    ): HttpResult<LectureListModel>

    //系列课程列表
    @GET("index.php?r=lecture/plecture")
    suspend fun getCategorySeriesList(
        @Query("page") page: Int,
        @Query("seriesid") seriesid: Long
    ): HttpResult<LectureListModel>

    //收藏
    @GET("index.php?r=lecture/collect")
    suspend fun collect(@Query("id") categoryid: Long): HttpResult<CollectModel>

    //讲座预告详情
    @GET("index.php?r=lecture/notice-info")
    suspend fun getLectureNoticeInfo(@Query("id") id: Long): HttpResult<NoticeInfoModel>

    //最新讲座
    @GET("index.php?r=lecture/category-index")
    suspend fun getCategoryIndex(): HttpResult<LabelModel>

    //系列讲座
    @GET("index.php?r=lecture/series-index")
    suspend fun getSeriesIndex(): HttpResult<LabelModel>

}
