/*
 * Declares the topic API as Retrofit suspend calls, each a GET on index.php with the route in the
 * r query parameter and the numeric id added as a second query parameter. Every response is
 * wrapped in HttpResult, and both video routes share TopicVideoDetailModel.
 */
package com.belriza.topic.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.topic.api.model.CollectModel
import com.belriza.topic.api.model.TopicDetailModel
import com.belriza.topic.api.model.TopicPersionModel
import com.belriza.topic.api.model.TopicVideoDetailModel

import retrofit2.http.GET
import retrofit2.http.Query

interface TopicService {
    @GET("index.php?r=subject/detail")
    suspend fun getTopicDetail(@Query("id") categoryid: Long): HttpResult<TopicDetailModel>

    @GET("index.php?r=subject/view")
    suspend fun getTopicVideo(@Query("id") categoryid: Long): HttpResult<TopicVideoDetailModel>

    /**
     * This route sends the id under subjectid rather than id.
     */
    @GET("index.php?r=subject/collect")
    suspend fun collect(@Query("subjectid") categoryid: Long): HttpResult<CollectModel>

    @GET("index.php?r=subject/personage-detail")
    suspend fun getPersonDetail(@Query("id") categoryid: Long): HttpResult<TopicPersionModel>

    @GET("index.php?r=subject/personage-view")
    suspend fun getPersonVideo(@Query("id") categoryid: Long): HttpResult<TopicVideoDetailModel>
}
