/*
 * Wraps one Retrofit-built LectureService in a singleton so callers reach the lecture API through
 * suspend functions. Each method here forwards its arguments to the matching service call and
 * returns the service's HttpResult unchanged, leaving success and error handling to callers such
 * as the view models. The repository holds no state other than the service instance.
 */
package com.belriza.lecture.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.lecture.api.LectureService
import com.belriza.lecture.api.model.CollectModel
import com.belriza.lecture.api.model.LabelModel
import com.belriza.lecture.api.model.LectureDetailModel
import com.belriza.lecture.api.model.LectureListModel
import com.belriza.lecture.api.model.LectureNoticeModel
import com.belriza.lecture.api.model.NoticeInfoModel

object LectureRepository {
    /**
     * Built once, when the object is first accessed, and shared by all the calls below.
     */
    private val apiService = RetrofitBuilder.create(LectureService::class.java)
    suspend fun getLectureCategoryList(): HttpResult<LabelModel> {
        return apiService.getLectureCategoryList()
    }

    //首页预告列表
    suspend fun getAdvanceNoticeList(page: Int): HttpResult<LectureNoticeModel> {
        return apiService.getAdvanceNoticeList(page)
    }

    //获取分类列表
    suspend fun getCategoryIndex(): HttpResult<LabelModel> {
        return apiService.getCategoryIndex()
    }

    //获取系列列表
    suspend fun getSeriesIndex(): HttpResult<LabelModel> {
        return apiService.getSeriesIndex()
    }

    //获取分类下讲座
    suspend fun getCategoryList(
        page: Int,
        categoryid: Long = 0
    ): HttpResult<LectureListModel> {
        // When the caller leaves categoryid out, 0 is sent; any other value goes to the service
        // unchanged.
        return apiService.getCategoryList(page, categoryid)
    }

    //获取系列下讲座列表
    suspend fun getCategorySeriesList(
        page: Int,
        seriesid: Long = 0
    ): HttpResult<LectureListModel> {
        // Like getCategoryList, an omitted seriesid is sent as 0.
        return apiService.getCategorySeriesList(page, seriesid)
    }

    //获取讲座详情
    suspend fun getLectureDetaill(
        id: Long
    ): HttpResult<LectureDetailModel> {
        return apiService.getLectureDetaill(id)
    }
    //收藏&取消收藏
    suspend fun collect(
        id: Long
    ): HttpResult<CollectModel> {
        return apiService.collect(id)
    }

    //获取讲座通知
    suspend fun getLectureNoticeInfo(
        id: Long
    ): HttpResult<NoticeInfoModel> {
        return apiService.getLectureNoticeInfo(id)
    }

}
