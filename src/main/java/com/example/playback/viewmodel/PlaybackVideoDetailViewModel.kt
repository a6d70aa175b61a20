/*
 * Fetches course playback details and lecture lists through PlaybackRepository inside
 * viewModelScope coroutines, maps the returned JSON into beans with Gson and publishes them with
 * postValue to two LiveData fields for observers. The lecture list is rewritten in place so that a
 * header row comes before the first lecture of each calendar week. Any exception is only logged,
 * so a failed call leaves the LiveData unchanged.
 */
package com.example.playback.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.playback.model.PlaybackVideoInfoBean
import com.example.playback.model.PlaybackVideoListBean
import com.example.playback.net.PlaybackRepository
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

class PlaybackVideoDetailViewModel : BaseViewModel() {
    val videoInfoLiveData = MutableLiveData<PlaybackVideoInfoBean>()
    val videoListLiveData = MutableLiveData<PlaybackVideoListBean>()


    fun getPlaybackVideoInfo(courseId: Long, subjectId: String = "") {
        viewModelScope.launch {
                try {
                    val info =
                        PlaybackRepository.getPlaybackVideoInfo(courseId, subjectId) as JsonObject
                    val gson = Gson()
                    var bean = gson.fromJson(info, PlaybackVideoInfoBean::class.java)
                    // Preselects the first video only when the array exists and is non-empty; the
                    // null check must come first because size!=0 is also true for a null array.
                    if(bean.data?.videoArr!=null&&bean.data?.videoArr?.size!=0)bean.data?.videoArr?.get(
                        0
                    )?.select=true
                    videoInfoLiveData.postValue(bean)
                } catch (e: Exception) {
                    Log.i("#PKU", e.toString())
                }

        }
    }

    fun getPlaybackVideoList(courseId: Long) {
        viewModelScope.launch {
                try {
                    val gson = Gson()
                    val info = PlaybackRepository.getPlaybackVideoList(courseId) as JsonElement
                    var bean = gson.fromJson(info, PlaybackVideoListBean::class.java)
                    val mCalendar = Calendar.getInstance()
                    // Weeks start on Monday, which decides where WEEK_OF_MONTH changes.
                    mCalendar.firstDayOfWeek = Calendar.MONDAY
                    var lastTipWeek = ""
                    // Insert a week header entry before the first item of each week, in place
                    val iterator = bean.data.sub_list.listIterator()
                    while (iterator.hasNext()) {
                        val i = iterator.next()
                        // class_begin holds seconds, so it is scaled to milliseconds.
                        mCalendar.setTimeInMillis(i.class_begin.toLong() * 1000)
                        var year: Int = mCalendar.get(Calendar.YEAR)
                        // Calendar.MONTH is zero-based, hence the +1.
                        var month: Int = mCalendar.get(Calendar.MONTH) + 1
                        var week: Int = mCalendar.get(Calendar.WEEK_OF_MONTH)
                        val tipWeek = "${year}年${month}月第${week}周"
                        if (lastTipWeek != tipWeek) {
                            // set swaps the current item for a header and add reinserts the item
                            // after it, leaving the cursor past it; items A and B in one week,
                            // then C in the next, become header, A, B, header, C.
                            iterator.set(
                                PlaybackVideoListBean.Sub_list(
                                    sub_title = tipWeek,
                                    itemViewType = 1
                                )
                            )
                            iterator.add(i)
                            lastTipWeek = tipWeek
                        }
                    }
                    videoListLiveData.postValue(bean)
                } catch (e: Exception) {
                    Log.i("#PKU", e.toString())
                }

        }
    }

    /**
     * 播放记录提交
     */
    fun postPlaybackRecord(params: Map<String, String>) {
        viewModelScope.launch {
            try {
                val info = PlaybackRepository.postPlaybackRecord(params)
                // The submission result is only logged, not published.
                Log.i("#PKU", info.toString())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
