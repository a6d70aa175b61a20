/*
 * Retrofit endpoint that fetches one paged content list by id and returns it as
 * HttpResult<ContentList>.
 */
package com.belriza.news.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.news.api.model.ContentList

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsSevice {

    /**
     * Adds the static header urlname: media. Retrofit drops a null client from the query and
     * rejects a null id.
     */
    @Headers("urlname:media")
    @GET("/appapi/api/content/list/{id}")
    suspend fun getContentList(
            @Path("id") id: String?,
            @Query("page") page: Int,
            @Query("perPage") perPage: Int,
            @Query("client") client: String?
    ): HttpResult<ContentList>
}
