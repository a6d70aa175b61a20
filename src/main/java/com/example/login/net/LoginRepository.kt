/*
 * Wraps one LoginService instance, created when the object is first accessed, and passes both
 * suspend calls straight through to it.
 */
package com.example.login.net

import com.example.login.model.CaptchaBean
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.RetrofitBuilder

object LoginRepository {
    private val apiService = RetrofitBuilder.create(LoginService::class.java)
    suspend fun getCaptcha() = apiService.getCaptcha()
    suspend fun login(r: String, params: Map<String, String?>) = apiService.login(r, params)
}
