/*
 * Holds a paged list of search results for one key and type, fetched through SearchRepository in
 * viewModelScope. Refresh restarts at page 1 and replaces resultList, while load-more appends the
 * next page to it. Each success posts resultList to resultLiveData, and each failure posts the
 * HttpResult to errorLiveData. The key and type are read when each request runs.
 */
package com.belriza.sereach.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.sereach.api.model.Model
import com.belriza.sereach.repository.SearchRepository
import kotlinx.coroutines.launch

class SearchResultViewModel : BaseViewModel() {
    /**
     * Next page to request. Example: a refresh that returns data fetches page 1 and leaves page at
     * 2.
     */
    private var page = 1
    private var type = "course"
    private var searchKey = ""
    val resultLiveData = MutableLiveData<List<Model>>()
    private val resultList = ArrayList<Model>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()

    /**
     * Restarts from page 1; an empty first page empties resultList and posts an empty list, and
     * page stays 1.
     */
    fun refreshSearchResultData() {
        page = 1
        viewModelScope.launch {
            val resp = SearchRepository.getSearchResultList(searchKey, type, page)
            when (resp) {
                is HttpResult.Success -> {
                    val data = resp.value.data
                    resultList.clear()
                    if (data.isNullOrEmpty()) {
                        resultLiveData.postValue(arrayListOf())
                        return@launch
                    }
                    resultList.addAll(resp.value.data)
                    // Posts the same list instance that load-more later appends to, so observers
                    // keep a live reference.
                    resultLiveData.postValue(resultList)
                    page++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(resp)
                }
            }
        }
    }

    fun loadSearchResultData() {
        viewModelScope.launch {
            // Uses the page left by earlier fetches. With no prior refresh, this is page 1 with
            // the default type course.
            val resp = SearchRepository.getSearchResultList(searchKey, type, page)
            when (resp) {
                is HttpResult.Success -> {
                    // Page advances even when the returned page is empty; failures go to
                    // errorLiveData, as a failed refresh does.
                    resultList.addAll(resp.value.data)
                    resultLiveData.postValue(resultList)
                    page++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(resp)
                }
            }
        }


    }

    fun setType(type: String) {
        this.type = type
    }

    fun setSearchKey(key: String) {
        searchKey = key
    }

}
