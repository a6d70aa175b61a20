/*
 * Loads a topic's detail and sends a collect request for that topic. getTopicDetail stores the id
 * that collect later sends, so collect should follow it. A successful detail goes to
 * topicDetailLiveData, and every failure kind goes to errorLiveData unchanged. collect reports
 * through collectLiveData only: data from a success, or a CollectData(-1, "") marker for any
 * failure.
 */
package com.belriza.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.topic.api.model.CollectData
import com.belriza.topic.api.model.TopicDetailModel
import com.belriza.topic.repository.TopicRepository
import kotlinx.coroutines.launch

class TopicDetailViewModel : BaseViewModel(){

    /**
     * Only getTopicDetail sets this. It stays 0 until then, and collect sends whatever value is
     * held here.
     */
    private var id:Long = 0
    val topicDetailLiveData = MutableLiveData<TopicDetailModel>()
    val collectLiveData = MutableLiveData<CollectData>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()

    fun getTopicDetail(id : Long){
        // Stored before the launch, so a collect call made while the detail request is still
        // running already uses this id.
        this.id = id
        viewModelScope.launch {
            val result = TopicRepository.getTopicDetail(id)
            when(result){
                is HttpResult.Success ->{
                    topicDetailLiveData.postValue(result.value)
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

    fun collect(){
        viewModelScope.launch {
            val result = TopicRepository.collect(id)
            when(result){
                is HttpResult.Success ->{
                    // A success whose data is null posts nothing, so observers get no update at
                    // all.
                    if(result.value.data != null){
                        collectLiveData.postValue(result.value.data)
                    }
                }
                is HttpResult.ApiError ->{
                    // All three failure kinds post the same CollectData(-1, ""), so observers
                    // cannot tell which failure happened.
                    collectLiveData.postValue(CollectData(-1,""))
                }
                is HttpResult.NetworkError ->{
                    collectLiveData.postValue(CollectData(-1,""))
                }
                is HttpResult.UnknownError ->{
                    collectLiveData.postValue(CollectData(-1,""))
                }
            }
        }
    }
}
