/*
 * Fetches one seminar's detail by id through FuncRepository inside viewModelScope. On success it
 * posts the video info to seminarLiveData with the first video already selected. Any failed
 * HttpResult goes unchanged to errorLiveData.
 */
package com.belriza.bannerfuc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.repository.FuncRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class FuncSeminarDetailViewModel : BaseViewModel() {
    val seminarLiveData = MutableLiveData<FucTrainCategroyModel>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()
    fun getFuncSeminarDetail(videoId:Long) {
        viewModelScope.launch {
            when(val result = FuncRepository.getFuncSeminarDetail(videoId)) {
                is HttpResult.Success -> {
                    val fucTrain = result.value
                    // The null and size checks keep get(0) off an empty list. With three entries,
                    // only entry 0 gets select = true and the others keep their value.
                    if (fucTrain?.videoInfo?.videoArr != null && !(fucTrain.videoInfo?.videoArr?.size == 0)) {
                        fucTrain.videoInfo?.videoArr?.get(0)?.select = true
                    }
                    seminarLiveData.postValue(fucTrain.videoInfo)
                }
                is HttpResult.ApiError -> errorLiveData.postValue(result)
                is HttpResult.NetworkError -> errorLiveData.postValue(result)
                is HttpResult.UnknownError -> errorLiveData.postValue(result)
            }
        }
    }
}
