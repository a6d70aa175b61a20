/*
 * Loads a course's video data through CourseRepository in viewModelScope and posts it to LiveData
 * fields. The list is posted only while none is stored yet. The video info is posted on every
 * success, with its first video marked selected. Any failure result is posted whole to
 * errorLiveData.
 */
package com.belriza.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.course.api.model.VideoModel
import com.belriza.course.repository.CourseRepository
import kotlinx.coroutines.launch

class CourseVideoViewModel : BaseViewModel() {

    val videoLiveData = MutableLiveData<VideoModel>()

    val videoListLiveData = MutableLiveData<List<VideoModel>>()

    val errorLiveData = MutableLiveData<HttpResult<*>>()

    fun getCourseVideo(id: Long) {
        viewModelScope.launch {
            val result = CourseRepository.getCourseVideo(id)
            when {
                result is HttpResult.Success -> {
                    // postValue is asynchronous, so this check skips the list only once an earlier
                    // post has reached the main thread.
                    if (videoListLiveData.value == null) {
                        videoListLiveData.postValue(result.value.lists)
                    }
                    // 默认选中第一个视频
                    result.value.videoInfo?.run {
                        if (videoArr != null && videoArr?.size != 0) {
                            videoArr?.get(0)?.select = true
                        }
                    }

                    //刷新页面数据
                    videoLiveData.postValue(result.value.videoInfo)
                }

                result is HttpResult.ApiError || result is HttpResult.NetworkError
                        || result is HttpResult.UnknownError -> {
                    // The raw HttpResult is passed on, so observers choose what to show for each
                    // failure type.
                    errorLiveData.postValue(result)
                }
            }
        }
    }
}
