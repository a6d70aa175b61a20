/*
 * Fetches recommendation data, meaning categories plus recommended items, as soon as the view
 * model is created. It publishes them through two LiveData fields, and posts any failed HttpResult
 * to errorLiveData.
 */
package com.belriza.recomend.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.recomend.api.model.BaseModel
import com.belriza.recomend.api.model.RecommendBaseModel
import com.belriza.recomend.api.model.RecommendModel
import com.belriza.recomend.repository.RecommendRepository
import kotlinx.coroutines.launch

class RecommendHotViewModel: BaseViewModel() {

    val categoryLiveData : MutableLiveData<List<BaseModel>> = MutableLiveData<List<BaseModel>>()

    val errorLiveData : MutableLiveData<HttpResult<*>> = MutableLiveData<HttpResult<*>>()

    val recomendLiveData : MutableLiveData<List<RecommendBaseModel>> = MutableLiveData<List<RecommendBaseModel>>()

    /**
     * Starts the request on construction, so observers may receive data without calling
     * getRecommendList themselves.
     */
    init {
        getRecommendList()
    }

    /**
     * Can be called again to reload the data; each call launches a separate coroutine within
     * viewModelScope.
     */
    fun getRecommendList() {
        viewModelScope.launch {
            when(val result = RecommendRepository.getRecommendList()) {
                is HttpResult.Success<*> -> {
                    val data = result.value as RecommendModel
                    // An empty or null category list posts an empty list and returns early, so
                    // recomendLiveData is not updated in that case even if recommendations were
                    // returned.
                    if(data.category.isNullOrEmpty()) {
                        categoryLiveData.postValue(ArrayList())
                        return@launch
                    }
                    categoryLiveData.postValue(data.category)

                    // Reached only when categories exist; empty recommendations post an empty list
                    // rather than keeping an older value.
                    if(data.recommend.isNullOrEmpty()) {
                        recomendLiveData.postValue(ArrayList())
                        return@launch
                    }
                    recomendLiveData.postValue(data.recommend)
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(result)
                }
            }
        }
    }
}
