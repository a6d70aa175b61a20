/*
 * refreshNews and loadNews share page and newsList; a refresh is a load of page 1, which replaces
 * the list instead of extending it.
 */
package com.belriza.news.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.news.api.model.ElementModel
import com.belriza.news.repository.NewsRepository
import kotlinx.coroutines.launch

/**
 * News of one component (id), page by page. newsLiveData always carries the whole list loaded so
 * far; a failed request posts it unchanged, so the screen can end its refresh or load-more.
 */
class NewsListViewModel : BaseViewModel() {

    var id: String = ""

    val newsLiveData = MutableLiveData<List<ElementModel>>()

    private val newsList = ArrayList<ElementModel>()

    /**
     * Next page to request.
     */
    private var page = 1

    fun refreshNews() {
        page = 1
        loadNews()
    }

    fun loadNews() {
        viewModelScope.launch {
            val result = NewsRepository.getContentList(id, page)
            if (result is HttpResult.Success) {
                // Cleared only after a successful first page, so a failed refresh keeps the old
                // list.
                if (page == 1) {
                    newsList.clear()
                }
                val data = result.value.meta
                // page advances only when items came back; an empty page 3 leaves it at 3, so the
                // next load asks for page 3 again.
                if (!data.isNullOrEmpty()) {
                    newsList.addAll(data)
                    page++
                }
            }
            // Posts a copy, so later appends leave the screen's list alone.
            newsLiveData.postValue(ArrayList(newsList))
        }
    }
}
