/*
 * Process-wide holder of one HttpProxyCacheServer. It is built lazily on the first getProxy call,
 * using the application context and a 512 MiB cache cap, and later calls return that same server
 * whatever context they pass.
 */
package com.belriza.commonservicemodule.mediacenter

import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer

/**
 * 边下边播的缓存代理，全局一个
 */
class ProxyVideoCacheManager private constructor() {
    private var proxy: HttpProxyCacheServer? = null

    fun getProxy(context: Context): HttpProxyCacheServer? {
        return proxy ?: HttpProxyCacheServer.Builder(context.applicationContext)
            .maxCacheSize(512L * 1024 * 1024)
            .build()
            .also { proxy = it }
    }

    companion object {
        private val instance = ProxyVideoCacheManager()

        @JvmStatic
        fun getInstance() = instance
    }
}
