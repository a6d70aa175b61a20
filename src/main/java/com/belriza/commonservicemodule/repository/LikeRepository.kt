/*
 * Toggles a like through one shared Retrofit service, passing type and id straight through and
 * returning the service's LikeModel.
 */
package com.belriza.commonservicemodule.repository

import com.belriza.commonservicemodule.api.LikeService
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.model.LikeModel

object LikeRepository {
    private val apiService =
        RetrofitBuilder.create(LikeService::class.java)

    suspend fun likeOrCancel(type: String, id: Long): LikeModel = apiService.likeOrCancel(type, id)

}
