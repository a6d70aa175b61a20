/*
 * Loads one page of playbacks for a date and parses the whole response into PlaybackDateBean. It
 * sets hasNextPage from page, pageSize and count under data, then posts the result to
 * playbackListLiveData. Unlike the course list, it makes no success or 401 check. Any failure
 * posts an empty PlaybackDateBean.
 */
package com.example.playback.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.playback.model.PlaybackDateBean
import com.example.playback.net.PlaybackRepository
import com.google.gson.Gson
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PlaybackDateListViewModel : BaseViewModel() {
    val playbackListLiveData = MutableLiveData<PlaybackDateBean>()

    /**
     * 按日期获取回放列表
     */
    fun getPlaybackListByDate(date: String, page: Int) {
        viewModelScope.launch {
            try {
                val courseDataJson = PlaybackRepository.getPlaybackListByDate(date, page)
                val gson = Gson()
                val playbackInfo = gson.fromJson<PlaybackDateBean>(courseDataJson, PlaybackDateBean::class.java)
                // This uses the same rule as the course list. Page 1, pageSize 20 and count 20
                // give 20 >= 20, so hasNextPage is false.
                playbackInfo.hasNextPage = !(playbackInfo.data.page.toInt() * playbackInfo.data.pageSize >= playbackInfo.data.count.toInt())

                playbackListLiveData.postValue(playbackInfo)
            } catch (e: Exception) {
                playbackListLiveData.postValue(PlaybackDateBean())
            }
        }
    }
}
