/*
 * Declares the Retrofit endpoints for listing course playbacks by course or by date, fetching one
 * subject's video detail or a course's video list, and posting a learning record as a form. Every
 * call is a suspend function that returns a raw Gson JsonObject, so callers do their own parsing.
 * Each request carries the urlname:courseapi header.
 */
package com.example.playback.net

import com.google.gson.JsonObject
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PlaybackNetApi {

    @Headers("urlname:courseapi")
    @GET("v3/course/get-use-member?")
    suspend fun getPlaybackListByCourse(
        @Query("page") page: Int,
        @Query("search") search: String
    ): JsonObject

    @Headers("urlname:courseapi")
    @GET("v3/course/get-use-member-sub?")
    suspend fun getPlaybackListByDate(
        @Query("course_time") date: String,
        @Query("page") page: Int
    ): JsonObject

    /**
     * courseId is sent as a number, while subjectId stays a string.
     */
    @Headers("urlname:courseapi")
    @GET("v3/course/get-course-sub-detail?")
    suspend fun getPlaybackVideoInfo(
        @Query("course_id") courseId: Long,
        @Query("sub_id") subjectId: String
    ): JsonObject

    @Headers("urlname:courseapi")
    @GET("v3/course/get-course-detail?")
    suspend fun getPlaybackVideoList(
        @Query("course_id") courseId: Long
    ): JsonObject

    /**
     * 保存点播学习记录
     */
    @Headers("urlname:courseapi")
    @POST("v2/learn-record/save-learn-record")
    @FormUrlEncoded
    suspend fun postPlaybackRecord(@FieldMap params: Map<String, String>): JsonObject
}
