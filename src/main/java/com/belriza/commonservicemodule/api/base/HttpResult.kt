/*
 * Models a service call's outcome as a sealed set of four cases, so callers branch with an
 * exhaustive when instead of catching exceptions.
 */
package com.belriza.commonservicemodule.api.base

/**
 * What a service call that returns HttpResult<T> gives back: the parsed body, or why there is
 * none. BaseRetrofitBuilder's call adapter makes it from the HTTP answer, so a suspend service
 * never throws for a failed request.
 */
sealed class HttpResult<out T> {
    /** A 2xx answer, its body parsed as T. */
    data class Success<out T>(val value: T) : HttpResult<T>()

    /** The server answered with an error status; message is the server's own text if it sent one. */
    data class ApiError(val code: Int, val message: String?) : HttpResult<Nothing>()

    /** The request did not reach the server or its answer could not be read. */
    data class NetworkError(val error: java.io.IOException) : HttpResult<Nothing>()

    /** Anything else, e.g. a body that does not fit T. */
    data class UnknownError(val throwable: Throwable?) : HttpResult<Nothing>()

    fun isSuccess(): Boolean = this is Success

    /**
     * Success yields null, and ApiError(404, null) yields a new Exception reading "HTTP 404"; the
     * other two cases return the IOException or Throwable they hold unchanged, which can be null
     * for UnknownError.
     */
    fun exceptionOrNull(): Throwable? = when (this) {
        is Success -> null
        is ApiError -> Exception(message ?: "HTTP $code")
        is NetworkError -> error
        is UnknownError -> throwable
    }
}
