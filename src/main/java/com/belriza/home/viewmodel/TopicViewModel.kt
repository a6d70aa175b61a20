/*
 * Fetches topic data from HomeRepository when constructed and posts the whole TopicModel to
 * topicLiveData unchanged. Failures post a fixed text to errorLiveData, with one text for ApiError
 * and another for NetworkError or UnknownError.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.TopicModel
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch

class TopicViewModel : ViewModel() {

    val topicLiveData = MutableLiveData<TopicModel>()
    val errorLiveData = MutableLiveData<String>()

    init {
        getTopicCategorySort()
    }

    /**
     * The method is public, so a view can call it again to retry. Each call starts its own
     * coroutine and posts its own result.
     */
    fun getTopicCategorySort() {
        viewModelScope.launch {
            val result = HomeRepository.getTopicData();
            when (result) {
                is HttpResult.Success -> {
                    val topicModel = result.value
                    topicLiveData.postValue(topicModel)
                }
                is HttpResult.ApiError -> {
                    //请求数据错误
                    errorLiveData.postValue("服务异常,请刷新重试")
                }
                is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    //请求数据错误
                    errorLiveData.postValue("网络异常,请刷新重试")
                }
            }
        }
    }
}
