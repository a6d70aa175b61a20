/*
 * Sends every topic, collect and person request through one shared TopicService made by
 * RetrofitBuilder. The HttpResult comes back unchanged, so each view model decides how to handle
 * success and each kind of failure.
 */
package com.belriza.topic.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.topic.api.TopicService
import com.belriza.topic.api.model.CollectModel
import com.belriza.topic.api.model.TopicDetailModel
import com.belriza.topic.api.model.TopicPersionModel
import com.belriza.topic.api.model.TopicVideoDetailModel

object TopicRepository {



    /**
     * Created when the object is first used and shared by all callers. Each method here passes its
     * id straight to it.
     */
    private val apiService = RetrofitBuilder.create(TopicService::class.java)

    suspend fun getTopicDetail(id : Long): HttpResult<TopicDetailModel> {
        return apiService.getTopicDetail(id)
    }

    suspend fun collect(id : Long): HttpResult<CollectModel> {
        return apiService.collect(id)
    }

    suspend fun getTopicVideo(id : Long): HttpResult<TopicVideoDetailModel> {
        return apiService.getTopicVideo(id)
    }
    /**
     * getPersonVideo returns the same model type as getTopicVideo.
     */
    suspend fun getPersonDetail(id : Long): HttpResult<TopicPersionModel> {
        return apiService.getPersonDetail(id)
    }
    suspend fun getPersonVideo(id : Long): HttpResult<TopicVideoDetailModel> {
        return apiService.getPersonVideo(id)
    }
}
