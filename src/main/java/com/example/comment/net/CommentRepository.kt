/*
 * A singleton that creates the CommentNetApi service once through RetrofitBuilder and forwards
 * each suspend call to it unchanged.
 */
package com.example.comment.net

import com.belriza.commonservicemodule.api.RetrofitBuilder

object CommentRepository {
    private val apiService = RetrofitBuilder.create(CommentNetApi::class.java)

    suspend fun getFirstComments(
        id: Long, type: Int, page: Int
    ) = apiService.getFirstComments(id, type, page)

    suspend fun supportOrCancel(id: String) = apiService.supportOrCancel(id)


}
