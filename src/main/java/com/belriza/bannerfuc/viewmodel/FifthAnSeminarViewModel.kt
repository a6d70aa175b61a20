/*
 * Loads the seminar tab categories as soon as it is constructed and keeps paged lists for three
 * kinds of content: type 1 (video), type 2 (PPT) and type 3 (image). Callers set categoryId and
 * the type first. The refresh methods then fetch page 1 and replace a list, and the load methods
 * append the next page. Each list is a mutable backing list that grows in place and is posted
 * whole to its LiveData after every successful request. Video and PPT share one page counter, and
 * images have their own. A failed request changes no list or counter. The properties at the end
 * forward to the explicit getters and setters under renamed JVM names.
 */
package com.belriza.bannerfuc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.bannerfuc.api.model.BaseModel
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.repository.FuncRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class FifthAnSeminarViewModel : BaseViewModel() {

    /**
     * The property setter would compile to setCategoryId(long), the same signature as the explicit
     * setCategoryId below, so it is given another JVM name.
     */
    @set:JvmName("assignCategoryId")
    var categoryId: Long = 0

    /**
     * tab标签
     */
    private var seminarCategoryLiveData = MutableLiveData<List<BaseModel>>()

    /**
     * 异常
     */
    private var errorLiveData = MutableLiveData<HttpResult<*>>()

    /**
     * Holds the next page for video and PPT. One counter serves both types, so after a type change
     * the next load continues from the count left by the other type unless refreshSeminarList runs
     * first.
     */
    private var page = 1

    /**
     * Holds the next page for the image list and is used only by the two image methods.
     */
    private var imagePage = 1

    private var secTabModel: List<BaseModel> = mutableListOf()

    /**
     * Selects which list the video/PPT methods fill and is sent as the request type. It is 1 for
     * video and 2 for PPT.
     */
    private var type = 1

    private var seminarImageLiveData = MutableLiveData<List<FucTrainCategroyModel>>()
    private var seminarImageList = mutableListOf<FucTrainCategroyModel>()

    private var seminarVideoLiveData = MutableLiveData<List<FucTrainCategroyModel>>()
    private var seminarVideoList = mutableListOf<FucTrainCategroyModel>()

    private var seminarPPTLiveData = MutableLiveData<List<FucTrainCategroyModel>>()
    private var seminarPPTList = mutableListOf<FucTrainCategroyModel>()

    init {
        // Runs once per ViewModel instance, so the tabs are requested before the screen can
        // observe them.
        getSeminarIndex()
    }

    private fun getSeminarIndex() {
        viewModelScope.launch {
            when (val response = FuncRepository.getSeminarIndex()) {
                is HttpResult.Success -> {
                    // postValue hands the category list to observers asynchronously on the main
                    // thread.
                    seminarCategoryLiveData.postValue(response.value.category)
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {

                }
                is HttpResult.UnknownError -> {
                }
            }
        }
    }

    /**
     * Reloads page 1 for the current type. Type 1 fills the video list and type 2 fills the PPT
     * list. Any other type still makes the request, but it drops the result and, on success,
     * leaves page at 1.
     */
    fun refreshSeminarList() {
        // page is reset only after a successful response. If the request fails, page and the
        // old list are kept.
        viewModelScope.launch {
            when (val response = FuncRepository.getSeminarList(categoryId, type, 1)) {
                is HttpResult.Success -> {
                    // Setting page to 1 and then incrementing it in the branch leaves page at 2
                    // after a refresh, so the next loadSeminarList asks for page 2.
                    page = 1
                    when (type) {
                        1 -> {
                            if (!seminarVideoList.isNullOrEmpty()) {
                                seminarVideoList.clear()
                            }
                            seminarVideoList.addAll(response.value.data)
                            // The same list instance is posted every time, so observers receive
                            // one object whose contents grow with each load.
                            seminarVideoLiveData.postValue(seminarVideoList)
                            page++
                        }
                       2 -> {
                           if (!seminarPPTList.isNullOrEmpty()) {
                               seminarPPTList.clear()
                           }
                           seminarPPTList.addAll(response.value.data)
                           seminarPPTLiveData.postValue(seminarPPTList)
                           page++
                       }
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {
                }
                is HttpResult.UnknownError -> {
                }
            }
        }
    }

    /**
     * Requests the page stored in the page counter for the current type, appends it to that type's
     * list and then advances the counter. On failure page stays the same, so calling again retries
     * that page. For a type other than 1 or 2, nothing is appended and page does not move.
     */
    fun loadSeminarList() {
        viewModelScope.launch {
            when (val response = FuncRepository.getSeminarList(categoryId, type, page)) {
                is HttpResult.Success -> {
                    when (type) {
                        1 -> {
                            seminarVideoList.addAll(response.value.data)
                            seminarVideoLiveData.postValue(seminarVideoList)
                            page++
                        }
                        2 -> {
                            seminarPPTList.addAll(response.value.data)
                            seminarPPTLiveData.postValue(seminarPPTList)
                            page++
                        }
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {
                }
                is HttpResult.UnknownError -> {
                }
            }
        }
    }

    fun refreshImageSeminarList() {
        // Unlike refreshSeminarList, the counter is reset before the request. After a failed image
        // refresh, the old list stays but the next load requests page 1 again.
        imagePage = 1
        viewModelScope.launch {
            // The type is always 3 here, independent of the type field.
            when (val response = FuncRepository.getSeminarList(categoryId, 3, imagePage)) {
                is HttpResult.Success -> {
                    if (!seminarImageList.isNullOrEmpty()) {
                        seminarImageList.clear()
                    }
                    seminarImageList.addAll(response.value.data)
                    seminarImageLiveData.postValue(seminarImageList)
                    imagePage++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {
                }
                is HttpResult.UnknownError -> {
                }
            }
        }
    }

    /**
     * Appends the imagePage page and increments imagePage only on success. For example, after a
     * refresh imagePage is 2, and two successful loads fetch pages 2 and 3, leaving it at 4.
     */
    fun loadImageSeminarList() {
        viewModelScope.launch {
            when (val response = FuncRepository.getSeminarList(categoryId, 3, imagePage)) {
                is HttpResult.Success -> {
                    seminarImageList.addAll(response.value.data)
                    seminarImageLiveData.postValue(seminarImageList)
                    imagePage++
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {
                }
                is HttpResult.UnknownError -> {
                }
            }
        }
    }

    fun setCategoryId(categoryId: Long) {
        // Changes only later requests. It clears no list and resets no counter, so a refresh is
        // needed to show the new category.
        this.categoryId = categoryId
    }

    fun setSecCategoryModel(tabs: List<BaseModel>) {
        // Stores the caller's list reference as given, so later changes to that list are visible
        // through getSecCategoryModel.
        this.secTabModel = tabs
    }

    fun setCategoryType(type: Int) {
        // Triggers no request. The new type is used by the next refreshSeminarList or
        // loadSeminarList.
        this.type = type
    }

    /**
     * Returns the mutable LiveData itself, so callers can also post values into it.
     */
    fun getSeminarIndexLiveData(): MutableLiveData<List<BaseModel>> {
        return seminarCategoryLiveData
    }

    fun getSecCategoryModel(): List<BaseModel> {
        return secTabModel
    }

    fun getImageLiveData(): MutableLiveData<List<FucTrainCategroyModel>> {
        return seminarImageLiveData
    }

    fun getVideoLiveData(): MutableLiveData<List<FucTrainCategroyModel>> {
        return seminarVideoLiveData
    }

    fun getPPTLiveData(): MutableLiveData<List<FucTrainCategroyModel>> {
        return seminarPPTLiveData
    }

    /**
     * 属性写法：FifthAnSeminarActivity 以属性读写上面这些值
     */
    val seminarIndexLiveData @JvmName("seminarIndexLiveDataValue") get() = getSeminarIndexLiveData()
    /**
     * Each accessor forwards to the explicit method. The JvmName renames keep the generated
     * getSecCategoryModel/setSecCategoryModel from clashing with those methods.
     */
    var secCategoryModel: List<BaseModel>
        @JvmName("secCategoryModelValue") get() = getSecCategoryModel()
        @JvmName("assignSecCategoryModel") set(value) = setSecCategoryModel(value)
    /**
     * The getter needs no rename because no explicit getCategoryType exists, while the setter
     * would collide with setCategoryType.
     */
    var categoryType: Int
        get() = type
        @JvmName("assignCategoryType") set(value) = setCategoryType(value)
    val imageLiveData @JvmName("imageLiveDataValue") get() = getImageLiveData()
    val videoLiveData @JvmName("videoLiveDataValue") get() = getVideoLiveData()
    /**
     * Its default getter would compile to getPPTLiveData and clash with the explicit method, so it
     * is renamed like the others.
     */
    val PPTLiveData @JvmName("pptLiveDataValue") get() = getPPTLiveData()

}
