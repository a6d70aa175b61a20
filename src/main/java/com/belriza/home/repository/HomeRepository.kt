/*
 * Wraps the home API service in suspend calls that each return the service's HttpResult unchanged,
 * filling in fixed or default paging arguments where callers omit them. Every method delegates to
 * the one Retrofit service held by this singleton, so callers launch them from a coroutine.
 */
package com.belriza.home.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.HomeService
import com.belriza.home.api.model.ContentList
import com.belriza.home.api.model.CourseModel
import com.belriza.home.api.model.CourseSortModel
import com.belriza.home.api.model.HomeModel
import com.belriza.home.api.model.LectureData
import com.belriza.home.api.model.TopicItemData
import com.belriza.home.api.model.TopicModel

object HomeRepository {
    /**
     * Created when the object is first initialized and shared by every call below.
     */
    private val apiService = RetrofitBuilder.create(HomeService::class.java)

    /**
     * Always asks for the first page of 20 items with client "android", so later pages cannot be
     * fetched through this method.
     */
    suspend fun getContentList(id: String): HttpResult<ContentList> =
        apiService.getContentList(id = id, page = 1, perPage = 20, client = "android")

    suspend fun getIndex(): HttpResult<HomeModel> =
        apiService.getIndex()

    suspend fun getCourseList(): HttpResult<CourseModel> =
        apiService.getCourseList()

    /**
     * page defaults to 1 when the caller omits it.
     */
    suspend fun getCategoryCourseList(categoryid:Long,page:Int = 1): HttpResult<CourseSortModel> =
        apiService.getCategoryCourseList(categoryid = categoryid, page = page)

    suspend fun getLectureData(page:Int): HttpResult<LectureData> =
        apiService.getLectureData(page = page)

    suspend fun getTopicData(): HttpResult<TopicModel> =
        apiService.getTopicData()

    /**
     * Both topic list calls return TopicItemData and default page to 1.
     */
    suspend fun getTopicVideoList(categoryid: Long,page: Int = 1): HttpResult<TopicItemData> =
            apiService.getTopicVideoList(categoryid = categoryid, page = page)

    suspend fun getTopicPersionList(categoryid: Long, page: Int = 1): HttpResult<TopicItemData> =
            apiService.getTopicPersionList(categoryid = categoryid, page = page)

    /**
     * The payload is typed Any, so callers can only act on which HttpResult case comes back.
     */
    suspend fun getLiveAuthority(articleId: Long, userId: String): HttpResult<Any> =
        apiService.getLiveAuthority(articleId = articleId, userId = userId)
}
