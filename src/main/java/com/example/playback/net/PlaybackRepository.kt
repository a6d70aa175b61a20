/*
 * A singleton that builds one PlaybackNetApi service through RetrofitBuilder and passes each call
 * straight to it, returning the untouched JsonObject.
 */
package com.example.playback.net

import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.RetrofitBuilder

object PlaybackRepository {
    /**
     * Created when the object is first accessed, then shared by every caller.
     */
    private val apiService = RetrofitBuilder.create(PlaybackNetApi::class.java)
    suspend fun getPlaybackListByCourse(page: Int, search: String): JsonObject {
        return apiService.getPlaybackListByCourse(page, search)
    }
    suspend fun getPlaybackListByDate(date: String, page: Int): JsonObject {
        return apiService.getPlaybackListByDate(date, page)
    }
    suspend fun getPlaybackVideoInfo(courseId:Long, subjectId:String): JsonObject {
        return apiService.getPlaybackVideoInfo(courseId,subjectId)
    }
    suspend fun getPlaybackVideoList(courseId:Long): JsonObject {
        return apiService.getPlaybackVideoList(courseId)
    }
    suspend fun postPlaybackRecord(params: Map<String, String>): JsonObject {
        return apiService.postPlaybackRecord(params)
    }
}
