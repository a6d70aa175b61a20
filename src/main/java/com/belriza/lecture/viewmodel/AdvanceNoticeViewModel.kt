/*
 * Pages through the advance notice list for observers. A refresh resets the page counter to 1 and
 * replaces the accumulated list, while load-more appends the next page to it. Both paths share the
 * page counter and the backing list, and each posts the whole list to noticeLiveData on success.
 * Every failure variant goes to errorLiveData instead, leaving the list and page unchanged.
 */
package com.belriza.lecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.lecture.api.model.NoticeModel
import com.belriza.lecture.repository.LectureRepository

import kotlinx.coroutines.launch

class AdvanceNoticeViewModel : BaseViewModel() {

    /**
     * Next page to request, starting at 1.
     */
    private var page = 1
    val noticeLiveData = MutableLiveData<List<NoticeModel>>()
    /**
     * Accumulated across pages; the same instance is posted every time, so observers always
     * receive this one list reference.
     */
    private val noticeList = mutableListOf<NoticeModel>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()

    fun refreshNoticeList() {
        // Reset before the launch so the request asks for page 1. After three loaded pages, page
        // is 4; a refresh sends 1 and, on success, leaves page at 2.
        page = 1
        viewModelScope.launch {
            when (val result =
                LectureRepository.getAdvanceNoticeList(
                    page
                )) {
                is HttpResult.Success -> {
                    if (noticeList.isNotEmpty()) {
                        noticeList.clear()
                    }
                    noticeList.addAll(result.value.data!!)
                    noticeLiveData.postValue(noticeList)
                    // Advanced only on success, so after a failed request the next call asks for
                    // the same page again.
                    page++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // The whole failed result is forwarded, so observers can tell API, network and
                    // unknown errors apart.
                    errorLiveData.postValue(result)
                }
            }
        }
    }

    fun loadMoreNoticeList() {
        viewModelScope.launch {
            when (val result = LectureRepository.getAdvanceNoticeList(page)) {
                is HttpResult.Success -> {
                    // Appended without clearing, so pages accumulate in the order their responses
                    // arrive.
                    noticeList.addAll(result.value.data!!)
                    noticeLiveData.postValue(noticeList)
                    page++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errorLiveData.postValue(result)
                }
            }
        }
    }
}
