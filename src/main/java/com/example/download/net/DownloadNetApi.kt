/*
 * Declares the Retrofit call that fetches video data as an untyped Gson JsonObject.
 */
package com.example.download.net

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Query

interface DownloadNetApi {
    @GET("index.php?")
    suspend fun getVideoInfo(
        @Query("r") type: String,
        @Query("id") id: Long,
    ): JsonObject
}
