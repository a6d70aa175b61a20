/*
 * Creates API interface implementations through one shared instance. The instance is built on
 * first access, under a lock.
 */
package com.belriza.commonservicemodule.apiservice

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.BaseRetrofitBuilder
import kotlin.LazyThreadSafetyMode

class RetrofitService private constructor() {

    companion object {
        val instance: RetrofitService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitService()
        }
    }

    inline fun <reified T> getApiService(): T {
        // Casts the RetrofitBuilder object to BaseRetrofitBuilder so that its create method builds
        // an implementation of the reified interface T.
        val retrofit = RetrofitBuilder as BaseRetrofitBuilder
        return retrofit.create(T::class.java)
    }
}
