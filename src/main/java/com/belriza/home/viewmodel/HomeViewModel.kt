/*
 * Builds the home feed: getHomeList requests the content list of the first navigation entry from
 * the stored configuration, requests the index data, and merges both into one ordered list of
 * HomeList sections posted to indexLiveData. getLiveAuthority fetches the live-access state for
 * one article and posts it together with the article's id. The configuration is read only once,
 * when the ViewModel is constructed. Later changes to the stored value are not seen by this
 * instance.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.example.live.model.AuthorityLive
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.datastore.PrefService
import com.belriza.home.api.model.Components
import com.belriza.home.api.model.ContentList
import com.belriza.home.api.model.HomeModel
import com.belriza.home.model.HomeCompontType
import com.belriza.home.model.HomeList
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class HomeViewModel: BaseViewModel() {

    /**
     * 获取首页数据
     */
    val indexLiveData = MutableLiveData<List<HomeList>>()
    private val indexList = mutableListOf<HomeList>()
    /**
     * runBlocking holds the constructing thread until the stored string has been read and parsed;
     * config may be null, and getHomeList reaches it only through safe calls.
     */
    private val config = runBlocking {
        PrefService.get<String>(BaseApplication.instance, "CONFIGURATION","").let {
            JSON.parseObject(it, Configuration::class.java)
        }
    }


    fun getHomeList() {
        viewModelScope.launch {
            // Only the first navigate entry's id is used, and the two requests below run one after
            // the other, not in parallel.
            val id = config?.navigate?.get(0)?.id
            val navigate = HomeRepository.getContentList(id.toString())
            val index = HomeRepository.getIndex()
            // A failed content request yields no components instead of ending the load, so the
            // index data alone can still fill the feed.
            val components = if (navigate is HttpResult.Success) {
                val data = (navigate.value as ContentList)
                data.components
            } else {
                mutableListOf<Components>()
            }
            val indexData = if (index is HttpResult.Success) {
                index.value as HomeModel
            } else null
            // The feed is rebuilt when at least one request returned data; when both fail, an
            // empty list is posted so that observers still receive a result.
            if (!components.isEmpty() || indexData != null){
                indexList.clear()
                indexData?.let {
                    if (it.banner != null) {
                        // indexList is cleared first, so calling getHomeList again rebuilds the
                        // sections instead of appending them.
                        indexList.add(
                            HomeList(
                                HomeCompontType.BANNER.vaule,
                                banner = it.banner
                            )
                        )
                    }
                    // The district section carries no data and is always added, so a successful
                    // index request always yields at least this entry.
                    indexList.add(
                        HomeList(
                            HomeCompontType.DISTRICT.vaule
                        )
                    )

                    // The resulting order is banner, district, components with widget 10 as NEWS,
                    // course, topic, components with widget 22 as LIVE, then lecture; components
                    // with any other widget value are not added.
                    components.forEach {data->
                        if (data.widget == 10L) {
                            indexList.add(HomeList(
                                HomeCompontType.NEWS.vaule,
                                element = data.element,
                                compontId = data.navigate_id
                            ))
                        }
                    }

                    it.course?.let {
                        indexList.add(
                            HomeList(
                                HomeCompontType.COURSE.vaule,
                                course = it
                            )
                        )
                    }
                    it.subject?.let {
                        indexList.add(
                            HomeList(
                                HomeCompontType.TOPIC.vaule,
                                subject = it
                            )
                        )
                    }

                    components.forEach {data->
                        if (data.widget == 22L) {
                            indexList.add(
                                HomeList(
                                    HomeCompontType.LIVE.vaule,
                                    element = data.element,
                                    compontId = data.navigate_id
                                )
                            )
                        }
                    }
                    it.lecture?.let {
                        indexList.add(
                            HomeList(
                                HomeCompontType.LECTURE.vaule,
                                lecture = it
                            )
                        )
                    }
                }
            } else {
                indexLiveData.postValue(mutableListOf())
                return@launch
            }
            // Posts the same indexList object on every call; the next call clears and refills it.
            indexLiveData.postValue(indexList)
        }
    }


    /**
     * 根据`articleId`和`userId`请求一个直播的权限状态,
     * 无论请求结果如何都会通知给观察者.
     */
    val authorityLiveData = MutableLiveData<AuthorityLive>()

    fun getLiveAuthority(articleId: Long, userId: String) {
        viewModelScope.launch {
            val auth = HomeRepository.getLiveAuthority(articleId, userId)
            // Every branch builds the same AuthorityLive from articleId and the raw HttpResult, so
            // the observer checks the result type itself, and articleId matches each answer to its
            // request when several calls overlap.
            when(auth) {
                is HttpResult.Success -> {
                    val live = AuthorityLive(articleId, auth)
                    authorityLiveData.postValue(live)
                }
                is HttpResult.ApiError, is HttpResult.NetworkError,
                is HttpResult.UnknownError -> {
                    val live = AuthorityLive(articleId, auth)
                    authorityLiveData.postValue(live)
                }
            }
        }
    }

}
