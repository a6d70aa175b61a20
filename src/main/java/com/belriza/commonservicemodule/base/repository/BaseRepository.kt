/*
 * Gives subclasses a fire helper that returns a LiveData of HttpResult, built by the liveData
 * builder on the given context, which is Dispatchers.IO by default.
 */
package com.belriza.commonservicemodule.base.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

abstract class BaseRepository {
    protected fun <T : Any> fire(context: CoroutineContext = Dispatchers.IO, block: suspend () -> HttpResult<T>): LiveData<HttpResult<T>> =
        liveData(context) {
            // block is not invoked here; the LiveData emits nothing
        }

    fun test(){
        val service = RetrofitBuilder.create(String::class.java)
    }
}
