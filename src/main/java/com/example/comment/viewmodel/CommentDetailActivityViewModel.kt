/*
 * Loads pages of comments and toggles likes in viewModelScope, reporting each outcome through
 * LiveData instead of return values. Both paths catch exceptions and post a fallback, so observers
 * get a value even on failure. A failed load posts an empty CommentBean, and a failed toggle posts
 * a LikeCallbackBean with success set to false.
 */
package com.example.comment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.comment.model.CommentBean
import com.example.comment.net.CommentRepository
import com.google.gson.Gson
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 评论详情页的viewModel
 */
class CommentDetailActivityViewModel : BaseViewModel() {

    val firstCommentsListLiveData = MutableLiveData<CommentBean>()

    val likeLiveData = MutableLiveData<LikeCallbackBean>()

    fun getFirstComments(
        id: Long, type: Int, page: Int
    ) {
        viewModelScope.launch {
            try {
                val data = CommentRepository.getFirstComments(id, type, page)
                // The payload is nested twice under "data"; a missing key or a non-object value
                // throws and falls through to the catch.
                val obj = data.get("data").asJsonObject.get("data").asJsonObject
                val model = Gson().fromJson(obj, CommentBean::class.java)
                // 已加载条数小于总数时还有下一页
                model.hasNextPage = (model.page.toInt() * model.pageSize < model.count.toInt()).let {
                    it
                }
                firstCommentsListLiveData.postValue(
                    model
                )
            } catch (e: Exception) {
                firstCommentsListLiveData.postValue(CommentBean())
            }
        }
    }

    fun supportOrCancel(position: Int, id: String) {
        viewModelScope.launch {
            // Every branch sets the position, so the observer can update that row whatever the
            // result.
            val callbackData = LikeCallbackBean()
            try {
                val response = CommentRepository.supportOrCancel(id)
                if (response.success) {
                    callbackData.success = true
                    callbackData.position = position
                } else {
                    callbackData.success = false
                    callbackData.position = position
                }
            } catch (e: Exception) {
                callbackData.success = false
                callbackData.position = position
            }
            likeLiveData.postValue(callbackData)


        }
    }

    data class LikeCallbackBean(
        var success: Boolean = false,
        var position: Int = 0,

        )
}
