/*
 * Retrofit endpoints that fetch a section's barrage list and post a new barrage, with every
 * parameter supplied in a map the caller builds.
 */
package com.belriza.commonservicemodule.api

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.DanmakuModel

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface DanmakuService {

    /**
     * Each map entry becomes a query parameter, and its value is sent in its string form.
     */
    @GET("index.php?r=barrage/section-barrage-list")
    suspend fun getDanmaku(@QueryMap params: MutableMap<String, Any>): HttpResult<DanmakuModel>

    @FormUrlEncoded
    @POST("index.php?r=barrage/add-section-barrage")
    suspend fun postDanmaku(@FieldMap params: MutableMap<String, Any>): JsonObject
}
