/*
 * Retrofit endpoints for two calls: posting a section comment as a form, and exchanging a token
 * for a refreshed AuthModel wrapped in HttpResult.
 */
package com.belriza.commonservicemodule.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.AuthModel
import com.belriza.commonservicemodule.api.model.CommentModel

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentService {

    @FormUrlEncoded
    @POST("index.php?r=comment/add-section-comment")
    suspend fun postComment(
        @Field("realid") realid: Long,
        @Field("type") type: Int,
        @Field("content") content: String,
        @Field("title") title: String,
        @Field("becontent") becontent: String?,
        @Field("bereplyuser") bereplyuser: Int?,
        @Field("parentid") parentid: Int?,
        @Field("topid") topid: Int?,
    ): CommentModel

    @GET("index.php?r=auth/re-token")
    suspend fun getRefreshToken(
        @Query("token") token: String
    ): HttpResult<AuthModel>

}
