/*
 * Declares the suspending GET call for one page of search results, sending the search string, type
 * and page number as query parameters.
 */
package com.belriza.sereach.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.sereach.api.model.SearchModel

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchSevice {

    /**
     * 查询搜索列表
     */
    @GET("index.php?r=index/search")
    suspend fun getSearchResultList(
        @Query("searchStr") searchStr: String,
        @Query("type") type: String,
        @Query("page") page: Int
    ): HttpResult<SearchModel>

}
