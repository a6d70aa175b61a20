/*
 * A singleton builds the MineNetApi service once, when the object is first accessed, and forwards
 * each call, filling in page 1 and limit 10 when callers omit them.
 */
package com.example.mine.net

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.RetrofitBuilder

object MineRepository {
    private val apiService =
        RetrofitBuilder.create(MineNetApi::class.java)

    suspend fun getUserCollect(type: String, page: Int = 1): JsonObject =
        apiService.getUserCollect(type, page)

    suspend fun getUserComments(type: Int, page: Int = 1, limit: Int = 10): JsonObject =
        apiService.getUserComments(type, page, limit)


    suspend fun getLabels():JsonObject = apiService.getLabels()
    suspend fun postLabels(ids:String){
        apiService.postLabels(ids)
    }
}
