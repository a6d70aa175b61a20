/*
 * Declares the Retrofit endpoints for a user's collections, comments and recommendation labels,
 * where every suspend call except the label upload returns the raw Gson JsonObject body.
 */
package com.example.mine.net

import com.google.gson.JsonObject
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MineNetApi {
    /*
    * suspend
    * 这个关键字表示函数是一个 suspend 函数，
    * 允许其在协程中运行。
    * 一般用于异步操作*/
    @GET("index.php?r=index/user-collect")
    suspend fun getUserCollect(
        @Query("type") type: String,
        @Query("page") page: Int
    ): JsonObject

    /**
     * The %2F in the path is kept encoded, so the r value reaches the server as
     * comment/my-comment-list.
     */
    @GET("index.php?r=comment%2Fmy-comment-list")
    suspend fun getUserComments(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("limit") limit: Int
    ): JsonObject

    /*
    * 查看标签的获取方式是post
    * */
    @POST("index.php?r=recommend-label/index")
    suspend fun getLabels(
    ):JsonObject

    /*
    * 这个是form传参的注释方式
    * */
    @FormUrlEncoded
    @POST("index.php?r=recommend-label/user-choose-label")
    suspend fun postLabels(
        @Field("newRl") ids:String,
    )

}
