/*
 * Fetches a lecture notice by id through LectureRepository in a viewModelScope coroutine and posts
 * it to noticeInfoLiveData for observers.
 */
package com.belriza.lecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.lecture.api.model.NoticeInfoModel
import com.belriza.lecture.repository.LectureRepository
import kotlinx.coroutines.launch

class NoticeDetailViewModel : BaseViewModel() {
    val noticeInfoLiveData = MutableLiveData<NoticeInfoModel>()

    fun getLectureNoticeInfo(id: Long) {
        viewModelScope.launch {
            when (val result = LectureRepository.getLectureNoticeInfo(id)) {
                is HttpResult.Success -> {
                    // Only a non-null success value is posted. Every error branch is empty, so on
                    // failure observers get no update and keep any earlier notice.
                    result.value?.let { noticeInfoLiveData.postValue(it) }
                }
                is HttpResult.ApiError -> {

                }
                is HttpResult.NetworkError -> {

                }
                is HttpResult.UnknownError -> {

                }
            }
        }
    }
}
