/*
 * Loads a video detail for one id from one of two FuncRepository endpoints and publishes the
 * outcome through two LiveData fields. The sortType field picks the endpoint: getDetail reads it
 * and hands off to a private loader. Each loader runs in viewModelScope, marks the first video
 * entry as selected, and posts the video info to videoLiveData. Failed HttpResults go to
 * errorLiveData. Set sortType before calling getDetail.
 */
package com.belriza.bannerfuc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.repository.FuncRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class FuncVideoViewModel : BaseViewModel() {
    val videoLiveData = MutableLiveData<FucTrainCategroyModel>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()
    /**
     * Read on each getDetail call. 4 picks the category endpoint and 5 the political one. The
     * default 0 loads nothing.
     */
    var sortType :Int = 0

    // Only sort types 4 and 5 load a detail; other values do nothing
    fun getDetail(videoId:Long) {
        when (sortType) {
            4 -> {
                getFuncCategoryDetail(videoId)
            }
            5 -> {
                getFuncPoliticalDetail(videoId)
            }
        }

    }

    /**
     * Handles results the same way as getFuncCategoryDetail; only the repository endpoint differs.
     */
    private fun getFuncPoliticalDetail(videoId: Long) {
        viewModelScope.launch {
            when(val result = FuncRepository.getFuncPoliticalDetail(videoId)) {
                is HttpResult.Success -> {
                    val fucTrain = result.value
                    if (fucTrain?.videoInfo?.videoArr != null && !(fucTrain.videoInfo?.videoArr?.size == 0)) {
                        fucTrain.videoInfo?.videoArr?.get(0)?.select = true
                    }
                    // Both loaders post to the same videoLiveData, so observers cannot tell which
                    // endpoint produced a value.
                    videoLiveData.postValue(fucTrain.videoInfo)
                }
                is HttpResult.ApiError -> errorLiveData.postValue(result)
                is HttpResult.NetworkError -> errorLiveData.postValue(result)
                is HttpResult.UnknownError -> errorLiveData.postValue(result)
            }
        }
    }

    /**
     * Used when sortType is 4.
     */
    private fun getFuncCategoryDetail(videoId:Long) {
        viewModelScope.launch {
            when(val result = FuncRepository.getFuncCategoryDetail(videoId)) {
                is HttpResult.Success -> {
                    val fucTrain = result.value
                    // The first entry is marked selected only when the list exists and is
                    // non-empty, which keeps get(0) from failing on an empty list.
                    if (fucTrain?.videoInfo?.videoArr != null && !(fucTrain.videoInfo?.videoArr?.size == 0)) {
                        fucTrain.videoInfo?.videoArr?.get(0)?.select = true
                    }
                    videoLiveData.postValue(fucTrain.videoInfo)
                }
                is HttpResult.ApiError -> errorLiveData.postValue(result)
                is HttpResult.NetworkError -> errorLiveData.postValue(result)
                is HttpResult.UnknownError -> errorLiveData.postValue(result)
            }
        }
    }


}
