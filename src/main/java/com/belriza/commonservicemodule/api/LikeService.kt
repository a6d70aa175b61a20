/*
 * The r query parameter picks the server route, so one call serves both like and cancel.
 */
package com.belriza.commonservicemodule.api

import com.belriza.commonservicemodule.api.model.LikeModel

import retrofit2.http.GET
import retrofit2.http.Query

interface LikeService {

    @GET("index.php?")
    suspend fun likeOrCancel(@Query("r") r: String, @Query("id") id: Long): LikeModel
}
