/*
 * Loads a source's video list and starts downloads from it. getVideoList turns a SourceType value
 * into an endpoint path stored in mType, then fetches and parses the response on an IO coroutine
 * and posts the bean to videoListLiveData. down2 reuses that mType to fetch one video's info and
 * passes it to VDM for download, so getVideoList must have assigned mType first. All failures are
 * caught inside the coroutines, and then nothing is posted or downloaded.
 */
package com.example.download.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.download.model.SelectableListBean
import com.example.download.net.DownloadRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.api.model.SourceType
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.video.VDM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SelectableListViewModel : BaseViewModel() {

    val context = BaseApplication.instance
    val videoListLiveData = MutableLiveData<SelectableListBean>()

    var subjectTitle: String? = null

    /**
     * Holds the endpoint path paired with the source type value. It stays unassigned when
     * getVideoList gets an unknown type, and reading it then throws, which the catch blocks
     * swallow.
     */
    lateinit var mType: Pair<String, Int>

    fun getVideoList(id: Long, typeValue: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // This is assigned on the IO coroutine, so a down2 call made right after
                // getVideoList can still run before it is set.
                mType = when (typeValue) {
                    SourceType.COURSE.type -> {
                        "course/view" to typeValue
                    }
                    SourceType.LECTURE.type ->{
                        "lecture/view" to typeValue
                    }
                    SourceType.TOPIC_PEOPLE.type -> {
                        "subject/personage-view" to typeValue
                    }
                    SourceType.TOPIC_VIDEO.type -> {
                        "subject/view" to typeValue
                    }
                    SourceType.TEACHER.type -> {
                        "teacher-vs-course/view" to typeValue
                    }
                    SourceType.ANNIVERSARY.type -> {
                        "edumeeting/view" to typeValue
                    }
                    SourceType.IDEOLOGY.type -> {
                        "political/view" to typeValue
                    }
                    SourceType.TALENT.type -> {
                        "scrc/view" to typeValue
                    }
                    SourceType.CLASS.type ->{
                        "" to typeValue
                    }
                    else -> {
                        // An unknown type ends the coroutine without a request and without posting
                        // anything.
                        return@launch
                    }
                }
                val response: JsonObject = DownloadRepository.getVideoInfo(mType.first, id) as JsonObject
                // Only the "data" object is parsed. If it is absent, fromJson returns null and
                // nothing is posted.
                val data = response["data"]?.asJsonObject
                val bean = Gson().fromJson(data, SelectableListBean::class.java)
                if (bean != null) {
                    // These four types load a single video, so its own id and name are appended to
                    // lists as one more selectable entry. For example, a lecture whose lists holds
                    // two items ends up with three.
                    if (mType.second == SourceType.LECTURE.type || mType.second == SourceType.ANNIVERSARY.type ||
                        mType.second == SourceType.IDEOLOGY.type || mType.second == SourceType.TALENT.type) {
                        val lists = SelectableListBean.Lists().apply {
                            this.id = bean.videoInfo.id
                            this.name = bean.videoInfo.name
                        }
                        bean.lists.add(lists)
                    }
                    videoListLiveData.postValue(bean)
                }
            } catch (e: Exception) {
            }
        }
    }

    fun down2(activity: Activity, id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Fetches again by the given id, using the path chosen by the last getVideoList
                // call.
                val response: JsonObject = DownloadRepository.getVideoInfo(mType.first, id) as JsonObject
                val data = response["data"]?.asJsonObject
                val bean = Gson().fromJson(data, SelectableListBean::class.java)
                if (bean != null){
                    // Stays -1 for every type except TEACHER, whose tvscid is read straight from
                    // data.videoInfo in the raw JSON.
                    var tvscid: Long = -1
                    if (mType.second == SourceType.TEACHER.type){
                        tvscid = data!!["videoInfo"].asJsonObject["tvscid"].asLong
                    }
                    val info = VDM.Info(bean.videoInfo.video, subjectTitle, bean.videoInfo.name,
                        bean.videoInfo.thumb, mType.second.toString(),tvscid, id.toString())
                    // The download request carries the user's cookie token under the _token key.
                    info.header = "_token=" + userInfo?.get_cookieToken()
                    VDM.getInstance(context).down(activity, info)
                }
            } catch (e: Exception) {
                e.toString()
            }
        }

    }

}
