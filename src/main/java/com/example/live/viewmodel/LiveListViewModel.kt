/*
 * Loads the live list and per-article authority results through LiveRepository on viewModelScope
 * and publishes them as LiveData for the screen to observe. A successful list posts its meta
 * elements, while list failures go to errorLiveData. Authority results of the four listed kinds
 * are wrapped with their article id and posted to one stream. A Configuration parsed from the
 * CONFIGURATION preference is read once, when the view model is constructed.
 */
package com.example.live.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.example.live.model.AuthorityLive
import com.example.live.model.LiveListModel
import com.example.live.repository.LiveRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.apiservice.Configuration
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.datastore.PrefService
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

//直播列表viewModel
class LiveListViewModel(): BaseViewModel() {

    val liveListLiveData = MutableLiveData<List<LiveListModel.ElementModel>>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()
    val authorityLiveData = MutableLiveData<AuthorityLive>()


    // Cached configuration, read synchronously from preferences
    private var config: Configuration? = runBlocking {
        val configurationJson = PrefService.get(
            BaseApplication.getInstance(),
            "CONFIGURATION", ""
        )
        return@runBlocking JSON.parseObject(configurationJson, Configuration::class.java)
    }

    fun getLiveList() {
        viewModelScope.launch {
            // Takes the first navigate entry's id; a null anywhere in the chain gives the string
            // "null", because toString is called on a nullable value.
            val liveId = config?.navigate?.get(0)?.id.toString()
            // Any HttpResult variant not listed falls into the empty else branch and posts
            // nothing.
            when (val result = LiveRepository.getLiveList(liveId)) {
                is HttpResult.Success -> {
                    liveListLiveData.postValue(result.value.meta)
                }
                is HttpResult.ApiError,
                is HttpResult.UnknownError,
                is HttpResult.NetworkError -> {
                    errorLiveData.postValue(result)
                }
                else -> {
                }
            }
        }
    }

    fun getLiveAuthority(articleId: Long, userId: String) {
        viewModelScope.launch {
            when (val result = LiveRepository.getLiveAuthority(articleId, userId)) {
                is HttpResult.Success, is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // Pairing the result with articleId lets an observer tell which article a
                    // reply belongs to.
                    authorityLiveData.postValue(AuthorityLive(articleId, result))
                }
                else -> {}
            }
        }
    }
}
