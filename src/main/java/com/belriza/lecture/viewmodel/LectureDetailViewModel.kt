/*
 * Loads one lecture's details through LectureRepository in viewModelScope coroutines and exposes
 * the outcome as LiveData: the lecture model, a labelled brief list derived from it, collect
 * results and errors. getLectureDetaill stores the requested id, and collect reuses it, so details
 * must be requested before collecting. Both requests deliver results with postValue, so observers
 * receive them on the main thread.
 */
package com.belriza.lecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.lecture.api.model.CollectData
import com.belriza.lecture.api.model.LectureBriefModel
import com.belriza.lecture.api.model.LectureModel
import com.belriza.lecture.repository.LectureRepository
import kotlinx.coroutines.launch

class LectureDetailViewModel : BaseViewModel() {

    val lectureDetailLiveData = MutableLiveData<LectureModel>()
    val briefLiveData = MutableLiveData<List<LectureBriefModel>>()
    val collectLiveData = MutableLiveData<CollectData>()
    val errorLiveData = MutableLiveData<HttpResult<*>>()
    /**
     * Written only by getLectureDetaill and read by collect; it stays 0 until the first detail
     * request.
     */
    private var id: Long = 0

    fun getLectureDetaill(id: Long) {
        this.id = id
        viewModelScope.launch {
            when (val result = LectureRepository.getLectureDetaill(id)) {
                is HttpResult.Success -> {
                    // Preselect the first video when there is one
                    if (result.value.videoInfo?.videoArr != null && result.value.videoInfo?.videoArr?.size != 0) {
                        // Only index 0 is marked; the other videos keep whatever select value the
                        // response carried.
                        result.value.videoInfo?.videoArr?.get(0)?.select = true
                    }
                    // postValue hands the value to the main thread; if several posts land before
                    // it runs, observers see only the last one.
                    lectureDetailLiveData.postValue(result.value.videoInfo)
                    // Skipped if the success payload has no videoInfo; lectureDetailLiveData
                    // has already been posted with null.
                    result.value.videoInfo?.let {
                        val list: List<LectureBriefModel> = getBriefList(it)
                        briefLiveData.postValue(list)
                    }
                }
                is HttpResult.ApiError -> {
                    // Each error kind is forwarded unchanged, so observers can tell ApiError,
                    // NetworkError and UnknownError apart.
                    errorLiveData.postValue(result)
                }
                is HttpResult.NetworkError -> {
                    errorLiveData.postValue(result)
                }
                is HttpResult.UnknownError -> {
                    errorLiveData.postValue(result)
                }
            }
        }
    }

    /**
     * Uses the id saved by the latest getLectureDetaill call, not an argument.
     */
    fun collect() {
        viewModelScope.launch {
            when (val result = LectureRepository.collect(id)) {
                is HttpResult.Success -> {
                    // A success whose data is null posts nothing, so observers get no update in
                    // that case.
                    result.value.data?.let {
                        collectLiveData.postValue(it)
                    }
                }
                is HttpResult.ApiError -> {
                    // All three failure kinds post the same CollectData built from -1 and an empty
                    // string, so the observer always gets a reply and can tell failure from
                    // success.
                    collectLiveData.postValue(CollectData(-1, ""))
                }
                is HttpResult.NetworkError -> {
                    collectLiveData.postValue(CollectData(-1, ""))
                }
                is HttpResult.UnknownError -> {
                    collectLiveData.postValue(CollectData(-1, ""))
                }
            }
        }
    }

    /**
     * Builds label/value rows in a fixed display order. Seven rows are always added; end time,
     * series name and first category add up to three more. For example, with no end time, no
     * series and an empty category list, the result has 7 rows.
     */
    private fun getBriefList(model: LectureModel): List<LectureBriefModel> {
        var list: MutableList<LectureBriefModel> = ArrayList()
        list.add(LectureBriefModel("开始时间", model.begintime))
        model.endtime?.let { LectureBriefModel("结束时间", it) }?.let { list.add(it) }
        list.add(LectureBriefModel("地点", model.place))
        list.add(LectureBriefModel("语言", model.language))
        // Adds a row only when both series and its name are non-null.
        model.series?.let { it }?.name?.let { it1 -> LectureBriefModel("系列", it1) }
            ?.let { it1 -> list.add(it1) }
        list.add(LectureBriefModel("主办单位", model.host))
        model.category?.let {
            if (it.isNotEmpty()) {
                // Shows only the first category's name; a null or empty category list adds no row.
                LectureBriefModel("内容分类", it[0].name.toString()).let { it1 -> list.add(it1) }
            } else {
                null
            }
        }
        list.add(LectureBriefModel("分类标签", model.tags))
        list.add(LectureBriefModel("主讲人介绍", model.speakerintro))
        list.add(LectureBriefModel("讲座内容介绍", model.description))
        return list
    }
}
