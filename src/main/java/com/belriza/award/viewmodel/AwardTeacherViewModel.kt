/*
 * Requests the age-group categories as soon as it is created, then automatically loads the list
 * for the first category. The view can later call getAwardTeacherList with another category id.
 * Results go to categoryLiveData and awardListLiveData, with empty lists in place of missing data.
 * Any failed HttpResult goes to errorLiveData.
 */
package com.belriza.award.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.award.api.model.BaseModel
import com.belriza.award.repository.AwardRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AwardTeacherViewModel : BaseViewModel(){
    val categoryLiveData =  MutableLiveData<List<BaseModel>>()
    /**
     * Holds the failed result object itself, so observers can tell ApiError, NetworkError and
     * UnknownError apart.
     */
    val errorLiveData = MutableLiveData<HttpResult<*>>()
    val awardListLiveData = MutableLiveData<List<BaseModel>>()


    /**
     * Loading starts at construction. LiveData keeps the last posted value, so observers attached
     * afterwards still receive it.
     */
    init {
        getAwardAgeList()
    }

    fun getAwardAgeList(){
        viewModelScope.launch {
            val result = AwardRepository.getAwardAgeList()
            if (result is HttpResult.Success){
                val data = result.value
                //数据为空
                if (data.category.isNullOrEmpty()){
                    // A null or empty category list posts an empty list and skips the follow-up
                    // request, leaving awardListLiveData unset.
                    categoryLiveData.postValue(ArrayList())
                } else {
                    // The first category's id then drives getAwardTeacherList, which runs in its
                    // own coroutine and can finish independently.
                    categoryLiveData.postValue(data.category)
                    //同时请求第一个年龄段的课程目录
                    getAwardTeacherList(data.category[0].id)
                }
            } else if (result is HttpResult.ApiError){
                //服务异常
                errorLiveData.postValue(result)
            } else if (result is HttpResult.NetworkError){
                //网络异常
                errorLiveData.postValue(result)
            } else if (result is HttpResult.UnknownError){
                //服务异常
                errorLiveData.postValue(result)
            }
        }
    }

    //通过年龄段的id 去请求课程目录
    fun getAwardTeacherList(id: Long) {
        // Calls are neither cancelled nor ordered against each other, so awardListLiveData ends up
        // holding whichever response arrives last.
        viewModelScope.launch {
            val result = AwardRepository.getAwardTeacherList(id)
            if (result is HttpResult.Success){
                result.value.apply {
                    // A null or empty result becomes a fresh empty list, so observers never
                    // receive null.
                    if (isNullOrEmpty()) awardListLiveData.postValue(ArrayList()) else awardListLiveData.postValue(this)
                }
            } else if (result is HttpResult.ApiError){
                //服务异常
                errorLiveData.postValue(result)
            } else if (result is HttpResult.NetworkError){
                //网络异常
                errorLiveData.postValue(result)
            } else if (result is HttpResult.UnknownError){
                //服务异常
                errorLiveData.postValue(result)
            }
        }
    }

}
