/*
 * Loads one page of the course-grouped playback list and publishes it through LiveData. The
 * response's success flag is checked first. An err code of 401 posts to reLoginLiveData and stops.
 * Otherwise the data object is parsed into PlaybackCourseBean, marked with whether more pages
 * remain, and posted. Any exception, including a missing field, posts an empty PlaybackCourseBean
 * instead.
 */
package com.example.playback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.playback.model.PlaybackCourseBean
import com.example.playback.net.PlaybackRepository
import com.google.gson.Gson
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PlaybackCourseListViewModel : BaseViewModel() {
    val playbackListLiveData = MutableLiveData<PlaybackCourseBean>()


    //登录失效通知调取登录
    val reLoginLiveData = MutableLiveData<Boolean>()

    /**
     * 获取回放列表
     */
    fun getPlaybackListByCourse(page: Int, search: String = "") {
        viewModelScope.launch {
            try {
                val listInfoJson = PlaybackRepository.getPlaybackListByCourse(page,search)
                //需要在这里判断是否需要重新登录
                val success = listInfoJson.get("success").asBoolean
                // A failed response with any err code other than 401 still falls through to the
                // parsing below.
                if (!success) {
                    val errStr = listInfoJson.get("err").asInt
                    if (errStr == 401) { //说明登录失效
                        reLoginLiveData.postValue(true)
                        return@launch
                    }
                }

                val data = listInfoJson.get("data")
                val jsonObject = data?.asJsonObject
                val gson = Gson()
                val courseData = gson.fromJson<PlaybackCourseBean>(jsonObject, PlaybackCourseBean::class.java)
                // For example, page 2, pageSize 10 and count 25 give 20 >= 25, which is false, so
                // hasNextPage is true. Page 3 gives 30 >= 25, so it is false.
                courseData.hasNextPage = !(jsonObject?.get("page")!!.asInt*jsonObject.get("pageSize").asInt >= jsonObject.get("count").asInt)

                playbackListLiveData.postValue(courseData)
            } catch (e: Exception) {
                // Observers get an empty bean rather than no update, so they can tell that the
                // load finished.
                playbackListLiveData.postValue(PlaybackCourseBean())
            }
        }
    }
}
