/*
 * Forwards video lookups to a Retrofit service created once, on first access to this singleton.
 */
package com.example.download.net

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.RetrofitBuilder

object DownloadRepository {

    private val apiService: DownloadNetApi

    init {
        //初始化网络请求接口
        apiService = RetrofitBuilder.create(DownloadNetApi::class.java)
    }

    //获取视频的集数列表
    suspend fun getVideoInfo(type: String, id: Long) : JsonObject {
        // Returns the parsed JSON unchanged, and any request failure propagates to the caller.
        return apiService.getVideoInfo(type, id)
    }

}
