/*
 * Declares Retrofit suspend calls for a paged live article list and a per-article authority
 * lookup, both sent with the urlname:media header and both returning HttpResult.
 */
package com.example.live.api

import com.example.live.model.LiveNewModel
import com.belriza.commonservicemodule.api.base.HttpResult
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface LiveService {


    @Headers("urlname:media")
    @GET("/appapi/api/content/get-cms-my-article-list")
    suspend fun getLiveList(
        @Query("type") type: String, @Query("page") page: Int, @Query("perPage") perPage: Int,
        @Query("client") client: String
    ): HttpResult<LiveNewModel>

    //获取直播间权限
    @Headers("urlname:media")
    @GET("/cmsback/api/article/getArticleById")
    suspend fun getLiveAuthority(
        @Query("articleId") articleId: Long,
        @Query("userId") userId: String?
    ): HttpResult<out Any>

}
