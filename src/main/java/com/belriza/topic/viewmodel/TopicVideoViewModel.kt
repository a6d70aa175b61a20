/*
 * Fetches one topic video's detail on the view model's coroutine scope and publishes it through
 * three LiveData streams: the main video, the related list with the matching entry flagged, and
 * any failed result. The main video is posted before initPlayData posts the list.
 */
package com.belriza.topic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.topic.api.model.TopicVideoDetailModel
import com.belriza.topic.api.model.TopicVideoModel
import com.belriza.topic.repository.TopicRepository
import kotlinx.coroutines.launch

class TopicVideoViewModel : BaseViewModel() {

    val videoLiveData = MutableLiveData<TopicVideoModel>()
    val videoListLiveData = MutableLiveData<MutableList<TopicVideoModel>>()
    /**
     * Every non-success result is posted unchanged, so observers can branch on its subtype.
     */
    val errorLiveData = MutableLiveData<HttpResult<*>>()

    fun getTopicVideo(id: Long) {
        viewModelScope.launch {
            when (val result: HttpResult<TopicVideoDetailModel> = TopicRepository.getTopicVideo(id)) {
                is HttpResult.Success -> {
                    // Mark the first video source as selected when there is one
                    if (result.value.videoInfo?.videoArr != null && !(result.value.videoInfo != null && result.value.videoInfo!!.videoArr != null && result.value.videoInfo!!.videoArr!!.size == 0)){
                        result.value.videoInfo?.videoArr!![0]?.select = true
                    }
                    videoLiveData.postValue(result.value.videoInfo)
                    // Without videoInfo the list is still posted, with no entry selected.
                    initPlayData(result.value.lists.toMutableList(), result.value.videoInfo?.id ?: 0L)
                }
                is HttpResult.ApiError -> errorLiveData.postValue(result)
                is HttpResult.NetworkError -> errorLiveData.postValue(result)
                is HttpResult.UnknownError -> errorLiveData.postValue(result)
            }
        }
    }

    /**
     * Reassigns every entry's flag, clearing earlier ones: id 7 over ids [5, 7, 9] selects only
     * the second.
     */
    private fun initPlayData(list: MutableList<TopicVideoModel>, id: Long) {
        list.forEach {
            it.select = id == it.id
        }
        videoListLiveData.postValue(list)
    }
}
