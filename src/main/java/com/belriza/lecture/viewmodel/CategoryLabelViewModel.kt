/*
 * Loads the lecture labels as soon as the view model is created. Category entries and then series
 * entries are merged into one list. The first entry is marked selected and its name stored as the
 * current menu name, and the list is posted to labelLiveData. On any failure, null is posted
 * instead; selectMenuName lets callers read or replace the stored name.
 */
package com.belriza.lecture.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.lecture.api.model.LabelBaseModel
import com.belriza.lecture.repository.LectureRepository

import kotlinx.coroutines.launch

class CategoryLabelViewModel : BaseViewModel() {

    val labelLiveData = MutableLiveData<List<LabelBaseModel>?>()
    private val labelList = mutableListOf<LabelBaseModel>()
    /**
     * Set from the first label after a successful load, or by callers through selectMenuName.
     */
    private var curSelectMenuName: String? = null

    var selectMenuName: String?
        get() = curSelectMenuName
        set(value) {
            curSelectMenuName = value
        }

    init {
        labelList.clear()
        getLectureLabelList()
    }

    /**
     * Appends to labelList without clearing it, so calling this again after the init load adds the
     * same labels a second time.
     */
    fun getLectureLabelList() {
        viewModelScope.launch {
            when (val result = LectureRepository.getLectureCategoryList()) {
                is HttpResult.Success -> {
                    val itemList = result.value

                    //分类列表
                    if (itemList.category != null) {
                        labelList.addAll(itemList.category!!)
                    }
                    //系列列表
                    itemList.series?.let { labelList.addAll(it) }

                    // 默认选中第一项
                    labelList.takeIf { it.isNotEmpty() }?.let {
                        // Index 0 is the first category, or the first series when no categories
                        // came back.
                        labelList[0].select = true
                        curSelectMenuName = it[0].name
                    }

                    labelLiveData.postValue(labelList)
                }
                is HttpResult.ApiError, is HttpResult.NetworkError, is HttpResult.UnknownError -> {
                    // Null marks a failure, unlike a successful response with no labels, which
                    // posts an empty list.
                    labelLiveData.postValue(null)
                }
            }
        }
    }

}
