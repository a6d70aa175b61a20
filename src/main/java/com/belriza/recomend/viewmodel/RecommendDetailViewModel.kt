/*
 * Loads pages of recommendation videos for one category id and type, and publishes each page or
 * error through LiveData. Callers set the id and type first, then call refreshRecommendVideoList
 * to start from page 1 and loadRecommendVideoList to fetch the following pages.
 */
package com.belriza.recomend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.api.model.RecommendListModel
import com.belriza.recomend.repository.RecommendRepository
import kotlinx.coroutines.launch

class RecommendDetailViewModel: BaseViewModel() {

    /**
     * Stays 0 until setCategoryId is called, and is sent as-is to the request.
     */
    private var id: Long = 0

    val errorLiveData : MutableLiveData<HttpResult<*>> = MutableLiveData<HttpResult<*>>()

    /**
     * Holds only the most recent page, because each post replaces the previous list instead of
     * appending to it.
     */
    val recomendLiveData : MutableLiveData<List<RecommendBaseModel>> = MutableLiveData<List<RecommendBaseModel>>()

    private var categoryName: String = "all"

    /**
     * The next page to request; it goes up only after a non-empty page arrives.
     */
    var page: Int = 1

    fun refreshRecommendVideoList() {
        // Resets paging before the request, so a refresh always asks for page 1.
        page = 1
        viewModelScope.launch {
            when(val result = RecommendRepository.getRecommendVideoList(id, categoryName, page)) {
                is HttpResult.Success<*> -> {
                    val data = result.value as RecommendListModel
                    // An empty or null page posts an empty list and leaves page unchanged, so the
                    // next load asks for the same page again.
                    if(data.data.isNullOrEmpty()) {
                        recomendLiveData.postValue(ArrayList())
                        return@launch
                    }
                    // For example, a successful refresh from page 1 leaves page at 2, so the next
                    // load requests page 2.
                    page++
                    recomendLiveData.postValue(data.data.filterNotNull())
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(result)
                }
            }
        }
    }

    /**
     * Requests the current page without resetting it; errors are posted to errorLiveData.
     */
    fun loadRecommendVideoList() {
        viewModelScope.launch {
            when(val result = RecommendRepository.getRecommendVideoList(id, categoryName, page)) {
                is HttpResult.Success<*> -> {
                    val data = result.value as RecommendListModel
                    if(data.data.isNullOrEmpty()) {
                        recomendLiveData.postValue(ArrayList())
                        return@launch
                    }
                    page++
                    recomendLiveData.postValue(data.data.filterNotNull())
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(result)
                }
            }
        }
    }

    fun setCategoryId(id: Long) {
        this.id = id
    }

    /**
     * Maps tab positions 0, 1 and 2 to "all", "course" and "lecture"; null or any other position
     * falls back to "all".
     */
    fun setCategoryType(position: Int?) {
        categoryName = when(position) {
            0 -> "all"
            1 -> "course"
            2 -> "lecture"
            else -> {
                "all"
            }
        }
    }

    fun getCategoryType(): String {
        return categoryName
    }
}
