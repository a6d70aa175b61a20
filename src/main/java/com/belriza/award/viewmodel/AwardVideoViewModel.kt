/*
 * Loads an award teacher's video data on the view-model coroutine scope and hands it to observers
 * through three LiveData streams: the video info, its related list, and any failed HttpResult.
 * Before the info is posted, the first entry of videoArr is marked selected, so observers start
 * with a default choice.
 */
package com.belriza.award.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.award.api.model.TeacherVideoModel
import com.belriza.award.api.model.VideoList
import com.belriza.award.repository.AwardRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AwardVideoViewModel : BaseViewModel() {
    val videoLiveData = MutableLiveData<TeacherVideoModel?>()
    val videoListLiveData = MutableLiveData<List<VideoList.Data>?>()
    val errorLiveData = MutableLiveData<HttpResult<*>?>()

    fun getAwardTeacherVideo(id: Long) {
        viewModelScope.launch {
            val result = AwardRepository.getAwardTeacherVideo(id)
            // A result of any type other than these four posts nothing, so no observer is
            // notified.
            if (result is HttpResult.Success) {
                with(result.value){
                    // This check guards get(0), so a null or empty videoArr is posted without any
                    // entry being selected.
                    if (videoInfo?.videoArr.isNullOrEmpty().not()){
                        videoInfo?.videoArr?.get(0)?.select = true
                    }
                    videoLiveData.postValue(videoInfo)
                    videoListLiveData.postValue(lists)
                }
            }else if (result is HttpResult.ApiError || result is HttpResult.NetworkError || result is HttpResult.UnknownError ) {
                errorLiveData.postValue(result)
            }
        }
    }
}
