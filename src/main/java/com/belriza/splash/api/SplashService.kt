/*
 * Declares the Retrofit endpoints the splash module calls: privacy policy, user statement,
 * start-up advert and configuration. Each one is a suspend GET wrapped in HttpResult, so it must
 * be called from a coroutine. All four send the same urlname:media header. The advert response
 * stays a raw JsonObject, so callers parse it themselves.
 */
package com.belriza.splash.api

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.splash.api.model.PrivacyPolicy
import com.belriza.splash.api.model.UserPolicy
import retrofit2.http.GET
import retrofit2.http.Headers

interface SplashService {

    /**
     * 隐私策略
     */
    @Headers("urlname:media")
    @GET("/appapi/api/about/privacy-policy")
    suspend fun getPrivacyPolicy()  : HttpResult<PrivacyPolicy>

    /**
     * 用户声明
     */
    @Headers("urlname:media")
    @GET("/appapi/api/about/statement")
    suspend fun getDeclared() : HttpResult<UserPolicy>


    /**
     * 获取广告信息
     */
    @Headers("urlname:media")
    @GET("/appapi/api/start-ad")
    suspend fun getAdvertInfo() : HttpResult<JsonObject>

    /**
     * 超参配置
     */
    @Headers("urlname:media")
    @GET("/appapi/api/configuration")
    suspend fun getConfiguration() : HttpResult<Configuration>
}
