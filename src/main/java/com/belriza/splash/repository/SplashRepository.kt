/*
 * Forwards each splash request to one shared service and returns its result unchanged.
 */
package com.belriza.splash.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.splash.api.SplashService

object SplashRepository {

    /**
     * Built once, on first access to this object.
     */
    private val apiService = RetrofitBuilder.create(SplashService::class.java)

    suspend fun getConfiguration() = apiService.getConfiguration()

    suspend fun getAdvertInfo() = apiService.getAdvertInfo()

    suspend fun getDeclared() = apiService.getDeclared()

    suspend fun getPrivacyPolicy() = apiService.getPrivacyPolicy()
}
