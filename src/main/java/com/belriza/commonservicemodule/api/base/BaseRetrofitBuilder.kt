package com.belriza.commonservicemodule.api.base

import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.room.StoreManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

/**
 * The app's Retrofit setup. The host is a setting: the string resource apihost, or the system
 * property "apihost" where a run points the app at another server. A service that sends the
 * header "urlname:<name>" goes to the host of setting "apihost.<name>" if one is given, else to
 * the same host. Requests carry the stored user's token as the cookie "_token".
 */
abstract class BaseRetrofitBuilder {

    protected abstract fun initLoggingInterceptor(): Interceptor

    protected abstract fun handleOkHttpClientBuilder(builder: OkHttpClient.Builder)

    private val retrofit: Retrofit by lazy {
        val builder = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(HostInterceptor)
            .addInterceptor(TokenInterceptor)
            .addInterceptor(initLoggingInterceptor())
        handleOkHttpClientBuilder(builder)
        Retrofit.Builder()
            .baseUrl(apiHost())
            .client(builder.build())
            .addCallAdapterFactory(HttpResultCallAdapterFactory)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    companion object {
        fun apiHost(name: String? = null): String =
            name?.let { System.getProperty("apihost.$it") }
                ?: System.getProperty("apihost")
                ?: BaseApplication.getInstance().getString(R.string.apihost)
    }

    /** Sends a request with a "urlname" header to the host of that name and drops the header. */
    private object HostInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val name = request.header("urlname") ?: return chain.proceed(request)
            val host = HttpUrl.get(apiHost(name))
            val url = request.url().newBuilder()
                .scheme(host.scheme()).host(host.host()).port(host.port()).build()
            return chain.proceed(request.newBuilder().removeHeader("urlname").url(url).build())
        }
    }

    /** Signs each request in as the stored user, with the cookie the players also send. */
    private object TokenInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request = chain.request()
            val token = StoreManager.getInstance(BaseApplication.getInstance()).findAll()
                .firstOrNull()?._cookieToken
            if (token.isNullOrEmpty() || request.header("Cookie") != null) return chain.proceed(request)
            return chain.proceed(request.newBuilder().header("Cookie", "_token=$token").build())
        }
    }

    /** Lets a suspend service return HttpResult<T>: the call never throws, it answers a result. */
    private object HttpResultCallAdapterFactory : CallAdapter.Factory() {
        override fun get(type: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
            if (getRawType(type) != Call::class.java) return null
            val resultType = getParameterUpperBound(0, type as ParameterizedType)
            if (getRawType(resultType) != HttpResult::class.java) return null
            val bodyType = if (resultType is ParameterizedType)
                getParameterUpperBound(0, resultType) else Any::class.java
            return object : CallAdapter<JsonElement, Call<HttpResult<Any>>> {
                override fun responseType(): Type = JsonElement::class.java
                override fun adapt(call: Call<JsonElement>): Call<HttpResult<Any>> = HttpResultCall(call, bodyType)
            }
        }
    }

    /**
     * The server answers {"success", "err", "errMsg", "data"}: success gives the data as the
     * service's type, else the server's error code and text. An answer without "success" is the
     * data itself.
     */
    private class HttpResultCall(
        private val delegate: Call<JsonElement>,
        private val bodyType: Type
    ) : Call<HttpResult<Any>> {
        override fun enqueue(callback: Callback<HttpResult<Any>>) {
            delegate.enqueue(object : Callback<JsonElement> {
                override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
                    callback.onResponse(this@HttpResultCall, Response.success(toResult(response)))
                }

                override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                    val result = if (t is IOException) HttpResult.NetworkError(t) else HttpResult.UnknownError(t)
                    callback.onResponse(this@HttpResultCall, Response.success(result))
                }
            })
        }

        override fun execute(): Response<HttpResult<Any>> = try {
            Response.success(toResult(delegate.execute()))
        } catch (e: IOException) {
            Response.success(HttpResult.NetworkError(e))
        }

        companion object {
            private val gson = Gson()
        }

        private fun toResult(response: Response<JsonElement>): HttpResult<Any> = try {
            val body = response.body() ?: runCatching {
                JsonParser.parseString(response.errorBody()?.string())
            }.getOrNull()
            val envelope = body?.takeIf { it.isJsonObject }?.asJsonObject?.takeIf { it.has("success") }
            when {
                envelope != null && envelope.get("success").asBoolean -> {
                    val data = envelope.get("data")
                    HttpResult.Success(gson.fromJson<Any>(if (data == null || data.isJsonNull) envelope else data, bodyType))
                }
                envelope != null -> HttpResult.ApiError(
                    envelope.get("err")?.takeIf { !it.isJsonNull }?.asInt ?: response.code(),
                    envelope.get("errMsg")?.takeIf { !it.isJsonNull }?.asString
                )
                response.isSuccessful && body != null -> HttpResult.Success(gson.fromJson<Any>(body, bodyType))
                else -> HttpResult.ApiError(response.code(), response.message())
            }
        } catch (e: RuntimeException) {
            HttpResult.UnknownError(e)
        }

        override fun clone(): Call<HttpResult<Any>> = HttpResultCall(delegate.clone(), bodyType)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): okio.Timeout = delegate.timeout()
    }
}
