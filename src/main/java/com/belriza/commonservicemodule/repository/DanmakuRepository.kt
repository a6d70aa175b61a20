/*
 * Forwards danmaku fetch and post requests, given as loose parameter maps, to one shared Retrofit
 * service as suspend calls.
 */
package com.belriza.commonservicemodule.repository

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.DanmakuService
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.DanmakuModel

object DanmakuRepository {
    private val apiService =
        RetrofitBuilder.create(DanmakuService::class.java)

    /**
     * toMutableMap copies the entries into a new map, so the service never receives the caller's
     * own map instance.
     */
    suspend fun getDanmaku(params: Map<String, Any>): HttpResult<DanmakuModel> = apiService.getDanmaku(params.toMutableMap())

    suspend fun postDanmaku(params: Map<String, Any>): JsonObject = apiService.postDanmaku(params.toMutableMap())
}
