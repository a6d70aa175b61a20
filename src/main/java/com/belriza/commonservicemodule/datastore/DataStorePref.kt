/*
 * Provides one shared DataStorePref through getInstance, which exposes a Preferences DataStore
 * kept in a single file under the app's data directory, or its files directory below Android N.
 * The public dataStore property forwards to a lazily built store, so the factory is only called
 * when dataStore is first read.
 */
package com.belriza.commonservicemodule.datastore

import android.app.Application
import android.content.Context
import android.os.Build

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

import java.io.File

import kotlin.LazyThreadSafetyMode

/**
 * DataStore相关的封装
 */
class DataStorePref(context: Application) {

    private var mContext: Context = context

    companion object{
        /**
         * Synchronized so two threads cannot each build an instance; the Application from the
         * first call is kept and later ones are ignored.
         */
        @Synchronized
        fun getInstance(context: Application): DataStorePref {
            if (instance == null) {
                instance = DataStorePref(context)
            }
            return instance!!
        }

        private const val DEFAULT_DATA_PATH = "pku.preferences_pb"

        @Volatile
        private var instance: DataStorePref? = null
    }

    //外部调用时
    val dataStore: DataStore<Preferences>
        get() = getPkuDataStore()

    private val pkuDataStore: DataStore<Preferences> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // 版本区分这样写
        val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mContext.dataDir
        } else {
            mContext.filesDir
        }
        PreferenceDataStoreFactory.create(
            produceFile = {
                File(file.absolutePath, DEFAULT_DATA_PATH)
            }
        )
    }

    // The delegated pkuDataStore above already has the JVM getter getPkuDataStore.
    @JvmName("pkuDataStore")
    private fun getPkuDataStore(): DataStore<Preferences> {
        return  pkuDataStore
    }

}
