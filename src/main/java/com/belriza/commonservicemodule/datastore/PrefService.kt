/*
 * Stores and reads single typed values in the DataStore shared through DataStorePref, picking the
 * preference key type from the runtime type of the value or default. put writes inside one edit
 * transaction, and get reads the current snapshot once and falls back to the default when the key
 * is absent. Both are suspend functions, so they must be called from a coroutine or another
 * suspend function.
 */
package com.belriza.commonservicemodule.datastore

import android.app.Application

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * DataStore服务实现
 */
//suspend关键字表明是挂起函数
object PrefService {

    //挂起函数。 挂起函数属于耗时操作,因此需要在协程 / 挂起函数里调用
    suspend fun <T> put(app: Application, key: String, value: T) {
        // A value of any type other than Int, Long, Double, Float, String or Boolean matches no
        // branch, so the edit writes nothing and raises no error.
        DataStorePref.getInstance(app).dataStore.edit { preferences ->
            //类型 保存基本数据类型
            //当T等于对应类型时 执行对应操作
            when (value) {
                is Int -> preferences[intPreferencesKey(key)] = value
                is Long -> preferences[longPreferencesKey(key)] = value
                is Double -> preferences[doublePreferencesKey(key)] = value
                is Float -> preferences[floatPreferencesKey(key)] = value
                is String -> preferences[stringPreferencesKey(key)] = value
                is Boolean -> preferences[booleanPreferencesKey(key)] = value
            }
        }
    }

    suspend fun <T> get(
        app: Application, key: String,
        defaultValue: T
    ): T {
        // first takes only the current snapshot and stops collecting; for example, get(app, "n",
        // 0) on an empty store returns 0, while a default of another type such as a List throws
        // IllegalArgumentException.
        return DataStorePref.getInstance(app).dataStore.data
            .map { preferences ->
                when (defaultValue) {
                    is Int -> preferences[intPreferencesKey(key)] ?: defaultValue
                    is Long -> preferences[longPreferencesKey(key)] ?: defaultValue
                    is Double -> preferences[doublePreferencesKey(key)] ?: defaultValue
                    is Float -> preferences[floatPreferencesKey(key)] ?: defaultValue
                    is String -> preferences[stringPreferencesKey(key)] ?: defaultValue
                    is Boolean -> preferences[booleanPreferencesKey(key)] ?: defaultValue
                    else -> throw IllegalArgumentException("Illegal default type $defaultValue")
                }
            }.first() as T
    }

}
