/*
 * Loads one award detail by id and publishes it to awardDetailLiveData, or posts a user-facing
 * message string to errorLiveData when the request fails.
 */
package com.belriza.award.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.award.api.model.AwardVideoModel
import com.belriza.award.repository.AwardRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AwardDetailViewModel : BaseViewModel() {
    val awardDetailLiveData =  MutableLiveData<AwardVideoModel>()
    val errorLiveData = MutableLiveData<String>()

    /**
     * Each call launches a new coroutine in viewModelScope, so it is cancelled when the ViewModel
     * is cleared. postValue delivers on the main thread and may merge rapid posts into the last
     * value.
     */
    fun getAwardDetail(id: Long) {
        viewModelScope.launch  {
            val result = AwardRepository.getAwardTeacherDetail(id)
            if(result is HttpResult.Success){
                awardDetailLiveData.postValue(result.value)
            } else if (result is HttpResult.ApiError){
                // ApiError gets the service message, while NetworkError and UnknownError share the
                // network message. Any other result type posts nothing.
                errorLiveData.postValue("服务异常,请刷新重试")
            } else if (result is HttpResult.NetworkError || result is HttpResult.UnknownError){
                errorLiveData.postValue("网络异常,请刷新重试")
            }
        }
    }
}
