/*
 * Gives callers one shared entry point to the comment API, for posting a comment and for
 * requesting a refreshed token, with each suspend call forwarded to a single Retrofit-built
 * service.
 */
package com.belriza.commonservicemodule.repository

import com.belriza.commonservicemodule.api.CommentService
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.api.model.AuthModel
import com.belriza.commonservicemodule.api.model.CommentModel

object CommentRepository {
    /**
     * Built once, when the object is first accessed, and then reused by both methods.
     */
    private val apiService =
        RetrofitBuilder.create(CommentService::class.java)

    suspend fun postComment(
        realid: Long,
        type: Int,
        content: String,
        title: String,
        becontent: String?,
        bereplyuser: Int?,
        parentid: Int?,
        topid: Int?
    ): CommentModel {
        // Arguments go through in their declared order, and nullable ones are forwarded as null.
        return apiService.postComment(
            realid,
            type,
            content,
            title,
            becontent,
            bereplyuser,
            parentid,
            topid
        )
    }

    suspend fun getRefreshToken(token: String): HttpResult<AuthModel> {
        return apiService.getRefreshToken(token)
    }
}
