/*
 * Declares the Retrofit endpoints: a GET that returns CaptchaBean, and a form-encoded POST that
 * returns raw JSON.
 */
package com.example.login.net

import com.example.login.model.CaptchaBean
import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoginService {

    @GET("index.php?r=auth/get-captcha")
    suspend fun getCaptcha(): CaptchaBean

    @FormUrlEncoded
    @POST("index.php?")
    suspend fun login(
        @Query("r") r: String,
        @FieldMap params: Map<String, String?>
    ): JsonObject
}
