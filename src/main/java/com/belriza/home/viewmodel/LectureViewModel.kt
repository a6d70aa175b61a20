/*
 * Loads one page of lecture data from HomeRepository inside viewModelScope and splits a successful
 * result into two streams: the first notice, or null, goes to noticeLiveData and the lecture list
 * goes to lectureLiveData. A failed request posts a fixed text to errorLiveData, with one text for
 * ApiError and another shared by NetworkError and UnknownError. Construction already starts a
 * page-1 load.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.LectureModel
import com.belriza.home.api.model.Notice
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch

class LectureViewModel : ViewModel() {

    val lectureLiveData = MutableLiveData<List<LectureModel>>()
    /**
     * The value is nullable so that a missing or empty notice list replaces any earlier notice
     * with null.
     */
    val noticeLiveData = MutableLiveData<Notice?>()
    val errorLiveData = MutableLiveData<String>()

    init {
        getLectureData()
    }

    /**
     * Each call posts a whole new list and keeps nothing, so calling with page 2 replaces the
     * page-1 lectures for observers.
     */
    fun getLectureData(
        page: Int = 1
    ) {
        viewModelScope.launch {
            val result = HomeRepository.getLectureData(page)

            when (result) {
                is HttpResult.Success -> {
                    val lectureModel = result.value
                    //公告
                    val noticeList = lectureModel.notice
                    if (noticeList.isNullOrEmpty()) {
                        noticeLiveData.postValue(null)
                    } else {
                        // Only element 0 is published, e.g. three notices show just the first.
                        noticeLiveData.postValue(noticeList.get(0))
                    }
                    //讲座列表
                    val list = lectureModel.lectures.data
                    lectureLiveData.postValue(list)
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
