/*
 * Holds a single shared LiveService built by RetrofitBuilder and forwards the live-list and
 * live-authority requests to it, returning each HttpResult to the caller unchanged.
 */
package com.example.live.repository

import com.example.live.api.LiveService
import com.example.live.model.LiveNewModel
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult

object LiveRepository {

    /**
     * Created once, on first access to the object, and reused by both calls.
     */
    private val apiService = RetrofitBuilder.create(LiveService::class.java)

    suspend fun getLiveList(id: String?): HttpResult<LiveNewModel> {
        return apiService.getLiveList("15", 1, 20, "android")
    }

    suspend fun getLiveAuthority(articleId: Long, userId: String?): HttpResult<Any> {
        return apiService.getLiveAuthority(articleId, userId)
    }
}
