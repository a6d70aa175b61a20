/*
 * Loads the tab labels and paged lecture lists for one screen and publishes the results through
 * LiveData. The caller first picks a type with setLectureType and then passes an id with setId,
 * which stores it as either the series id or the category id. The series or category refresh and
 * load calls then page through the matching repository endpoint. Each refresh resets page to 1 and
 * rebuilds lectureList, each load appends the next page to it, and the same list instance is
 * posted every time. Failures from the tab and refresh calls are collected in one shared map under
 * the keys "tab" and "list", and that map is posted through errorLiveData.
 */
package com.belriza.lecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.lecture.api.model.LabelModel
import com.belriza.lecture.api.model.LectureEnum
import com.belriza.lecture.api.model.LectureListModel
import com.belriza.lecture.api.model.LectureModel
import com.belriza.lecture.api.model.Model
import com.belriza.lecture.repository.LectureRepository

import kotlinx.coroutines.launch

class CommonListViewModel : BaseViewModel() {
    /**
     * Read by the category list calls. It is written by setId only while curType equals
     * LectureEnum.CATEGORY.vaule.
     */
    private var categoryid: Long = 0

    /**
     * 课程专辑id
     */
    private var seriesid: Long = 0

    /**
     * 页码
     */
    private var page: Int = 1

    /**
     * Decides which of seriesid and categoryid setId writes and the id property reads. A value
     * that matches neither enum entry turns setId into a no-op.
     */
    private var curType: Int = 1

    /**
     * 分类下的专辑
     */
    val categoryLiveData = MutableLiveData<List<Model>>()

    /**
     * 专辑下的分类
     */
    val seriesLiveData = MutableLiveData<List<Model>>()

    /**
     * 课程列表数据
     */
    val lectureLiveData = MutableLiveData<List<LectureModel>>()

    /**
     * Accumulates every page fetched since the last successful refresh, and this one instance is
     * what lectureLiveData receives.
     */
    private val lectureList: MutableList<LectureModel> = mutableListOf()

    /**
     * 异常
     */
    val errorLiveData = MutableLiveData<Map<String, HttpResult<*>>>()
    /**
     * Holds the latest failure for each key. Entries are overwritten but never removed here, so a
     * later post still carries an older error under the other key.
     */
    private val errTypeMapLiveData: MutableMap<String, HttpResult<*>> = mutableMapOf()


    /**
     * 获取分类信息：分类下所有专辑
     */
    fun getCategoryIndex() {
        viewModelScope.launch {

            when (val httpResult = LectureRepository.getCategoryIndex()) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LabelModel
                    data.category?.let {
                        // Only the first entry's children are published; an empty list publishes
                        // null, which shows the empty page.
                        categoryLiveData.postValue(it.firstOrNull()?.child)
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // Both tab calls write the "tab" key, so a category failure and a series
                    // failure replace each other.
                    errTypeMapLiveData["tab"] = httpResult
                    errorLiveData.postValue(errTypeMapLiveData)

                }
            }
        }
    }

    /**
     *  获取专辑信息：专辑下的所有分类
     */
    fun getSeriesIndex() {
        viewModelScope.launch {
            when (val httpResult = LectureRepository.getSeriesIndex()) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LabelModel
                    // A null series list posts nothing, while an empty one posts null.
                    data.series?.let { seriesLiveData.postValue(it.firstOrNull()?.child) }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errTypeMapLiveData["tab"] = httpResult
                    errorLiveData.postValue(errTypeMapLiveData)
                }
            }
        }
    }

    /**
     * 获取专辑下列表
     */
    fun refreshCategorySeriesList() {
        // Reset before launching, so the request below always asks for page 1.
        page = 1
        viewModelScope.launch {
            val httpResult = LectureRepository.getCategorySeriesList(page, seriesid)
            when (httpResult) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LectureListModel
                    // The list is cleared only on success, so a failed refresh leaves the previous
                    // pages in place.
                    if (lectureList.isNotEmpty()) {
                        lectureList.clear()
                    }
                    // An empty first page posts the empty list and returns before page++, which
                    // leaves page at 1, so a following load requests page 1 again.
                    if (data.data.isNullOrEmpty()) {
                        lectureLiveData.postValue(lectureList)
                        return@launch
                    }
                    lectureList.addAll(data.data!!)
                    lectureLiveData.postValue(lectureList)
                    // Example: refresh fetches page 1 and leaves page at 2, and each later load
                    // then fetches page 2, 3 and so on, advancing once per non-null result.
                    page++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // Stored under "list", apart from "tab", so the observer can tell a list
                    // failure from a tab failure.
                    errTypeMapLiveData["list"] = httpResult
                    errorLiveData.postValue(errTypeMapLiveData)
                }
            }
        }
    }

    /**
     * Appends the next page to the current list. Only a non-null page advances the counter; an
     * empty page is still posted and advances it. Errors post the unchanged list, which ends the
     * load-more, without touching errorLiveData, so a failed load can be repeated at the same page.
     */
    fun loadCategorySeriesList() {
        viewModelScope.launch {
            val httpResult = LectureRepository.getCategorySeriesList(page, seriesid)
            when (httpResult) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LectureListModel
                    if (data.data != null) {
                        lectureList.addAll(data.data!!)
                        lectureLiveData.postValue(lectureList)
                        page++
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    lectureLiveData.postValue(lectureList)
                }
            }
        }
    }

    /**
     * 刷新分类数据
     */
    fun refreshCategoryList() {
        page = 1
        viewModelScope.launch {
            // Same flow as refreshCategorySeriesList, but it uses categoryid and the category
            // endpoint.
            val httpResult = LectureRepository.getCategoryList(page, categoryid)
            when (httpResult) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LectureListModel

                    if (lectureList.isNotEmpty()) {
                        lectureList.clear()
                    }
                    if (data.data.isNullOrEmpty()) {
                        lectureLiveData.postValue(lectureList)
                        return@launch
                    }
                    lectureList.addAll(data.data!!)
                    lectureLiveData.postValue(lectureList)
                    page++
                }

                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    errTypeMapLiveData["list"] = httpResult
                    errorLiveData.postValue(errTypeMapLiveData)
                }
            }
        }
    }

    /**
     * 获取列表
     */
    fun loadCategoryList() {
        viewModelScope.launch {
            // Mirrors loadCategorySeriesList: a non-null page, even an empty one, is appended and
            // advances page, and an error only reposts lectureList.
            val httpResult = LectureRepository.getCategoryList(page, categoryid)
            when (httpResult) {
                is HttpResult.Success -> {
                    val data = httpResult.value as LectureListModel
                    if (data.data != null) {
                        lectureList.addAll(data.data!!)
                        lectureLiveData.postValue(lectureList)
                        page++
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    lectureLiveData.postValue(lectureList)
                }
            }
        }
    }

    fun setLectureType(type: Int) {
        curType = type
    }

    fun getLectureType(): Int {
        return curType
    }

    /** Property form of [setLectureType] / [getLectureType], as the list screen calls it. */
    var lectureType: Int
        /**
         * The JvmName rename stops this accessor from clashing on the JVM with the explicit
         * getLectureType and setLectureType functions.
         */
        @JvmName("lectureTypeValue") get() = getLectureType()
        @JvmName("assignLectureType") set(value) = setLectureType(value)

    /** Property form of [setId]: the id of the current type. */
    var id: Long
        get() = if (curType == LectureEnum.SERIES.vaule) seriesid else categoryid
        /**
         * Renamed so the setter does not clash with the explicit setId(Long). The getter returns
         * seriesid for the series type and categoryid for any other type.
         */
        @JvmName("assignId") set(value) = setId(value)

    fun setId(id: Long) {
        // Call setLectureType first, because the id goes to the field of the current type and a
        // type matching neither enum entry drops it.
        if (curType == LectureEnum.SERIES.vaule) {
            seriesid = id
        } else if (curType == LectureEnum.CATEGORY.vaule) {
            categoryid = id
        }
    }
}
