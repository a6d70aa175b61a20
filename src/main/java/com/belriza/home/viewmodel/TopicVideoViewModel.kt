/*
 * Pages through a topic's video list from HomeRepository for the category held in catid and
 * collects the pages in a private list that is posted to vedioLiveData. refreshTopicVideo resets
 * the page to 1 and replaces the collected list. loadMoreTopicVideo moves to the next page and
 * appends to it. Set catid before either call, since it starts at 0. Failures post a fixed text to
 * errorLiveData.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.Model
import com.belriza.home.api.model.TopicItemData
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch

class TopicVideoViewModel : ViewModel() {

    var catid : Long = 0

    /**
     * Holds the last page number requested. Both methods read and change it.
     */
    private var page = 1

    val vedioLiveData = MutableLiveData<List<Model>>()

    /**
     * The same list instance is posted on every update, so observers always receive this one
     * reference.
     */
    private val videoList = mutableListOf<Model>()
    val errorLiveData = MutableLiveData<String>()

    fun refreshTopicVideo() {
        // The page is reset before the request, so it stays at 1 even if the refresh fails.
        page = 1
        viewModelScope.launch {
            val result = HomeRepository.getTopicVideoList(catid)
            when (result) {
                is HttpResult.Success -> {
                    val topicVideoModel: TopicItemData = result.value
                    val list = topicVideoModel.data
                    // The old items are cleared only after a successful response, so a failed
                    // refresh leaves the previous list in place.
                    if (videoList.isNotEmpty()) {
                        videoList.clear()
                    }
                    videoList.addAll(list)
                    vedioLiveData.postValue(videoList)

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


    fun loadMoreTopicVideo() {
        // The page advances before the request and is rolled back only when the request fails, so
        // an empty page is skipped on the next attempt, e.g. an empty page 2 makes the next call
        // ask for page 3.
        ++page
        viewModelScope.launch {
            val result = HomeRepository.getTopicVideoList(catid,page)
            // On failure the decrement returns to the page that was already loaded, e.g. a failed
            // request for page 3 sets page back to 2, and the next call asks for page 3 again.
            when (result) {
                is HttpResult.Success -> {
                    val topicVideoModel: TopicItemData = result.value
                    val list = topicVideoModel.data
                    // An empty page posts nothing, so observers see no change.
                    if (list.isNotEmpty()) {
                        videoList.addAll(list)
                        vedioLiveData.postValue(videoList)
                    }
                }
                is HttpResult.ApiError -> {
                    //请求数据错误
                    --page
                    errorLiveData.postValue("服务异常,请刷新重试")
                }
                is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    //请求数据错误
                    --page
                    errorLiveData.postValue("网络异常,请刷新重试")
                }
            }
        }
    }


}
