/*
 * Singleton Retrofit builder that logs each call at BASIC level, meaning the request line and the
 * response status only, and adds nothing to the OkHttp client builder.
 */
package com.belriza.commonservicemodule.api

import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

object RetrofitBuilder : BaseRetrofitBuilder() {
    override fun initLoggingInterceptor(): Interceptor {
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)
    }

    override fun handleOkHttpClientBuilder(builder: OkHttpClient.Builder) {
    }
}
