/*
 * Fetches course detail and sends collect requests for one course, exposing its private LiveData
 * through getter methods. getCourseDetail stores the id that collect later reuses, so collect
 * should follow getCourseDetail; before that it sends the default id 0. Detail failures become one
 * of two text messages, while collect failures post a CollectData with -1 instead of using a
 * separate error stream.
 */
package com.belriza.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.course.api.model.CollectData
import com.belriza.course.api.model.CourseDetailModel
import com.belriza.course.repository.CourseRepository
import kotlinx.coroutines.launch

class CourseViewModel : BaseViewModel() {

    private var id: Long = 0
    private val courseDetailLiveData = MutableLiveData<CourseDetailModel>()

    private val collectLiveData = MutableLiveData<CollectData>()

    private val errorLiveData = MutableLiveData<String>()

    fun getCourseDetailLiveData() = courseDetailLiveData

    fun getCollectLiveData() = collectLiveData

    fun getCourseError() = errorLiveData


    fun getCourseDetail(id: Long) {
        // Stored before the launch, so collect uses this id even while the detail request is still
        // running.
        this.id = id

        viewModelScope.launch {
            val result = CourseRepository.getCourseDetail(id)
            when {
                result is HttpResult.Success -> {
                    val resultValue = result.value
                    courseDetailLiveData.postValue(resultValue)
                }

                result is HttpResult.ApiError -> {
                    errorLiveData.postValue("服务异常,请刷新重试")
                }

                result is HttpResult.NetworkError || result is HttpResult.UnknownError -> {
                    errorLiveData.postValue("网络异常,请刷新重试")
                }
            }
        }

    }

    fun collect() {
        viewModelScope.launch {
            val result = CourseRepository.collect(id)

            when {
                result is HttpResult.Success -> {
                    val dataModel = result.value.data
                    // A success with null data posts nothing, so observers see no change for it.
                    if (dataModel != null) {
                        collectLiveData.postValue(result.value.data)
                    }
                }

                result is HttpResult.ApiError || result is HttpResult.NetworkError
                        || result is HttpResult.UnknownError -> {
                    // The -1 marks failure to observers of collectLiveData, which otherwise only
                    // receives non-null data from the response.
                    collectLiveData.postValue(CollectData(-1, ""))
                }
            }

        }
    }


}
