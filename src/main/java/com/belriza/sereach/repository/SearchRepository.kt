/*
 * Fetches one page of search results for a search string, type and page number from the Retrofit
 * service, which is built once when the object is first used.
 */
package com.belriza.sereach.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.sereach.api.SearchSevice
import com.belriza.sereach.api.model.SearchModel

object SearchRepository {

    private val apiService =
        RetrofitBuilder.create(SearchSevice::class.java)

    suspend fun getSearchResultList(searchStr: String, type: String, page: Int): HttpResult<SearchModel> {
        return apiService.getSearchResultList(searchStr, type, page)
    }

}
