/*
 * Fetches a person's videos and passes only the videoInfo part to observers. Before posting, it
 * marks the first entry selected when the array is non-null and has at least one item. Every error
 * kind is forwarded unchanged to errorLiveData. No other state is kept between calls.
 */
package com.belriza.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.repository.TopicRepository
import kotlinx.coroutines.launch

class TopicPersonVideoViewModel :  BaseViewModel(){

    val videoLiveData = MutableLiveData<TopicVideoModel>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()

    fun getPersonVideo(id : Long){
        viewModelScope.launch {
            val result = TopicRepository.getPersonVideo(id)
            when(result){
                is HttpResult.Success ->{
                    // Preselect the first video when the list is not empty
                    if(result.value.videoInfo?.videoArr != null && !(result.value.videoInfo?.videoArr != null && result.value.videoInfo?.videoArr?.size == 0)){
                        // The condition above reduces to: the array is non-null and its size is
                        // not 0. This changes the model object itself, so observers get item 0
                        // already flagged. For a three-item array, only index 0 is set here; the
                        // others keep whatever select value the response carried.
                        result.value.videoInfo?.videoArr?.get(0)?.select = true
                    }
                    // Posted even when videoInfo is null, so observers can receive a null value.
                    videoLiveData.postValue(result.value.videoInfo)
                }
                is HttpResult.ApiError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.NetworkError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.UnknownError ->{
                    errorLiveData.postValue(result)
                }
            }
        }
    }
}
