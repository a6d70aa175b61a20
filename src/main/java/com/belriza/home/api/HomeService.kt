/*
 * Declares the home screen's Retrofit endpoints as suspend functions, each returning its payload
 * inside an HttpResult. Paths without a leading slash resolve against the base URL's path. Paths
 * that start with a slash replace that path and keep only its host. The media endpoints also send
 * a static urlname header.
 */
package com.belriza.home.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.ContentList
import com.belriza.home.api.model.CourseModel
import com.belriza.home.api.model.CourseSortModel
import com.belriza.home.api.model.HomeModel
import com.belriza.home.api.model.LectureData
import com.belriza.home.api.model.TopicItemData
import com.belriza.home.api.model.TopicModel
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeService {
    @GET("index.php?r=index/index")
    suspend fun getIndex(): HttpResult<HomeModel>

    @GET("index.php?r=subject/index")
    suspend fun getTopicData(): HttpResult<TopicModel>

    /**
     * The page parameter is passed through unchanged; the caller chooses the paging start.
     */
    @GET("index.php?r=subject/psubject")
    suspend fun getTopicVideoList(
        @Query("categoryid") categoryid: Long,
        @Query("page") page: Int,
    ): HttpResult<TopicItemData>

    /**
     * Because this path starts with a slash, Retrofit joins it to the host root instead of the
     * base URL's path.
     */
    @Headers("urlname:media")
    @GET("/appapi/api/content/list/{id}")
    suspend fun getContentList(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Query("client") client: String,
    ): HttpResult<ContentList>

    /**
     * The response body is typed as Any, so callers get no typed fields and must inspect the
     * result themselves.
     */
    @Headers("urlname:media")
    @GET("/cmsback/api/article/getArticleById")
    suspend fun getLiveAuthority(
        @Query("articleId") articleId: Long,
        @Query("userId") userId: String,
    ): HttpResult<Any>


    @GET("index.php?r=subject/ppersonage")
    suspend fun getTopicPersionList(
        @Query("categoryid") categoryid: Long,
        @Query("page") page: Int,
    ): HttpResult<TopicItemData>

    @GET("index.php?r=lecture/index")
    suspend fun getLectureData(@Query("page") page: Int): HttpResult<LectureData>

    @GET("index.php?r=course/index")
    suspend fun getCourseList(): HttpResult<CourseModel>

    @GET("index.php?r=course/pcourse")
    suspend fun getCategoryCourseList(
        @Query("categoryid") categoryid: Long,
        @Query("page") page: Int,
    ): HttpResult<CourseSortModel>

}
