/*
 * Gives view models one shared entry point to the recommendation API, passing each suspend call
 * straight to the Retrofit service and returning its HttpResult unchanged.
 */
package com.belriza.recomend.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.recomend.api.RecomendService
import com.belriza.recomend.api.model.RecommendListModel
import com.belriza.recomend.api.model.RecommendModel

object RecommendRepository {

    /**
     * Created once, on first use of the object, and reused by every call.
     */
    private val apiService: RecomendService =
        RetrofitBuilder.create(RecomendService::class.java)

    suspend fun getRecommendList(): HttpResult<RecommendModel> {
        return apiService.getRecommendList()
    }

    suspend fun getRecommendVideoList(categoryid: Long, type: String, page: Int): HttpResult<RecommendListModel> {
        return apiService.getRecommendVideoList(categoryid, type, page)
    }
}
