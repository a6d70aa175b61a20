/*
 * Sends a push registration ID to the server as the jgId query parameter and returns the raw JSON
 * response.
 */
package com.belriza.commonservicemodule.api

import com.google.gson.JsonObject

import retrofit2.http.GET
import retrofit2.http.Query

interface PushService {
    @GET("index.php?r=index/set-user-jg-id")
    suspend fun postRegistrationID(@Query("jgId") registrationId: String): JsonObject
}
