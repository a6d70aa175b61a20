/*
 * Retrofit interface for the comment endpoints. It offers a paged comment list, returned as a raw
 * JsonObject for the caller to unwrap, and a like toggle that returns LikeModel.
 */
package com.example.comment.net

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.model.LikeModel
import retrofit2.http.GET
import retrofit2.http.Query

interface CommentNetApi {

    // 评论列表
    @GET("index.php?r=comment%2Fsection-comment-list")
    suspend fun getFirstComments(
        @Query("realid") realid: Long,
        @Query("type") type: Int,
        @Query("page") page: Int
    ): JsonObject


    //点赞或取消点赞
    @GET("index.php?r=comment/support")
    suspend fun supportOrCancel(
        @Query("id") id: String
    ): LikeModel


}
