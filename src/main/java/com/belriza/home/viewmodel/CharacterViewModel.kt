/*
 * Keeps a paged list of Model entries for one category id and publishes it through columnLiveData.
 * refreshCharacter restarts at page 1 and replaces the list, while loadMoreCharacter fetches the
 * next page and appends to it. Both launch on viewModelScope and read catid when the request runs,
 * so it must be set first.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.Model
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch

class CharacterViewModel : ViewModel() {

    //人物分类id
    public var catid : Long = 0L

    //人物页面的page
    private var page = 1

    //List的状态对外暴露成LiveData
    val columnLiveData = MutableLiveData<List<Model>>()
    /**
     * The same instance is posted every time, so observers hold a reference that later refreshes
     * and loads keep changing.
     */
    private var columnList = arrayListOf<Model>()

    val errorLiveData = MutableLiveData<String>()

    fun refreshCharacter() {
        //刷新，重新加载第一页
        page = 1

        viewModelScope.launch {
            // No page is passed, so the repository's default page 1 is used.
            when (val result = HomeRepository.getTopicPersionList(catid)) {
                is HttpResult.Success -> {
                    val listData = result.value
                    //在清空列表前先判断非空
                    if (columnList.isNotEmpty()) {
                        columnList.clear()
                    }
                    //将数据添加到集合
                    columnList.addAll(listData.data)
                    columnLiveData.postValue(columnList)
                }
                is HttpResult.ApiError -> {
                    // Failures repost the current list unchanged, so observers still get a
                    // callback and keep the old data.
                    columnLiveData.postValue(columnList)
                }
                is HttpResult.NetworkError -> {

                    columnLiveData.postValue(columnList)
                }
                is HttpResult.UnknownError -> {
                    columnLiveData.postValue(columnList)
                }
            }
        }
    }

    fun loadMoreCharacter() {
        // Incremented before the request and rolled back if it fails, so a failed load is requested
        // again next time.
        page++

        viewModelScope.launch {
            // page is already advanced here, e.g. from 1 to 2 right after a refresh.
            when (val result = HomeRepository.getTopicPersionList(catid,page)) {
                is HttpResult.Success -> {
                    val listData = result.value
                    if (listData.data.isNotEmpty()) {
                        //将数据添加到集合
                        columnList.addAll(listData.data)
                        columnLiveData.postValue(columnList)

                    } else {
                        // An empty page posts a fresh empty list instead of columnList, and page
                        // stays advanced.
                        columnLiveData.postValue(arrayListOf())
                    }
                }
                is HttpResult.ApiError -> {
                    // E.g. a failed page 3 puts page back to 2, so the next call asks for 3 again.
                    page--
                    columnLiveData.postValue(columnList)
                }
                is HttpResult.NetworkError -> {
                    page--
                    columnLiveData.postValue(columnList)
                }
                is HttpResult.UnknownError -> {
                    page--
                    columnLiveData.postValue(columnList)
                }
            }
        }

    }


}
