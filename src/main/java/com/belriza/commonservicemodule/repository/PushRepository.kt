/*
 * Sends a push registration ID to the backend through one shared Retrofit service and returns the
 * raw JSON reply unchanged.
 */
package com.belriza.commonservicemodule.repository

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.PushService
import com.belriza.commonservicemodule.api.RetrofitBuilder

object PushRepository {
    private val apiService =
        RetrofitBuilder.create(PushService::class.java)

    suspend fun postRegistrationID(
        registrationId: String
    ): JsonObject {
        return apiService.postRegistrationID(
                registrationId
        )
    }
}
