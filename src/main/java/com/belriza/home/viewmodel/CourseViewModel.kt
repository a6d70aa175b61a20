/*
 * Loads the course tab: getCourseList fetches the recommended courses and the category list, then
 * starts loading the first category's courses through refreshCategoryCourse. loadMoreCatCourse
 * appends later pages of the same category. catId and page are shared state: refreshCategoryCourse
 * sets catId and resets page to 1, so load-more continues whichever category was refreshed last.
 * Every request runs in a viewModelScope coroutine and posts its result to LiveData; a failed
 * first load posts an error message, while a failed category load posts a list instead.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.home.api.model.CategoryModel
import com.belriza.home.api.model.Model
import com.belriza.home.model.CourseList
import com.belriza.home.model.HomeCompontType
import com.belriza.home.repository.HomeRepository
import kotlinx.coroutines.launch

class CourseViewModel: ViewModel() {
    /**
     * Holds at most one entry, the recommend block, which is rebuilt on every successful
     * getCourseList.
     */
    val courseLiveData = MutableLiveData<List<CourseList>>()
    private val courseList = mutableListOf<CourseList>()

    val categoryLiveData = MutableLiveData<List<CategoryModel>>()

    /**
     * Category that loadMoreCatCourse pages through; it stays 0 until refreshCategoryCourse runs.
     */
    private var catId = 0L
    /**
     * A refresh loads page 1 without passing it, so the first load-more asks for page 2.
     */
    private var page = 1
    /**
     * Courses of catId gathered across pages; cateCourseLiveData is posted with this same list
     * object.
     */
    private val cateCourseList = mutableListOf<Model>()
    private val cateCourseLiveData = MutableLiveData<List<Model>>()

    private val courseErrorLiveData = MutableLiveData<String>()

    /**
     * 获取课程列表,包括推荐课程和分类,并刷新第一个分类下的课程
     */
    fun getCourseList() {
        viewModelScope.launch {
            when(val data = HomeRepository.getCourseList()) {
                is HttpResult.Success -> {
                    if (courseList.isNotEmpty()) {
                        courseList.clear()
                    }
                    val data = data.value
                    data.recommend?.let {
                        courseList.add(
                            CourseList(
                                HomeCompontType.COURSERECOMEND.vaule,
                                it
                            )
                        )
                    }
                    courseLiveData.postValue(courseList)
                    categoryLiveData.postValue(data.category)
                    // With no categories, no category request is made, so the category course list
                    // keeps its previous contents.
                    if (data.category.isNotEmpty()) {
                        refreshCategoryCourse(data.category[0].id)
                    }
                }
                is HttpResult.ApiError -> {
                    // Server errors and connection errors get different messages; courseLiveData
                    // and categoryLiveData keep their last values.
                    courseErrorLiveData.postValue("服务异常,请刷新重试")
                }
                is HttpResult.NetworkError,
                is HttpResult.UnknownError -> {
                    courseErrorLiveData.postValue("网络异常,请刷新重试")
                }
            }
        }
    }

    /**
     * 根据`catId`刷新该分类下的课程,从第一页开始加载
     */
    fun refreshCategoryCourse(catId: Long) {
        page = 1
        this.catId = catId
        viewModelScope.launch {
            when(val data = HomeRepository.getCategoryCourseList(catId)) {
                is HttpResult.Success -> {
                    val data = data.value
                    // A null payload leaves both the list and its LiveData unchanged.
                    data?.let {
                        if (cateCourseList.isNotEmpty()) {
                            cateCourseList.clear()
                        }
                        cateCourseList += data.data
                        cateCourseLiveData.postValue(cateCourseList)
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError,
                is HttpResult.UnknownError -> {
                    // On failure the previous category's courses are dropped and an empty list is
                    // posted, so they are not shown under the newly chosen category.
                    cateCourseList.clear()
                    cateCourseLiveData.postValue(cateCourseList)
                }
            }
        }
    }

    /**
     * 加载更多课程,根据`catId`和`page`加载
     */
    fun loadMoreCatCourse() {
        // The page is advanced before the request and rolled back on failure, and the unchanged
        // list is posted again to end the load-more, so a failed page is requested again on the
        // next call.
        page ++
        val requestPage = page
        viewModelScope.launch {
            when(val data = HomeRepository.getCategoryCourseList(catId, page)) {
                is HttpResult.Success -> {
                    val data = data.value
                    data?.let {
                        cateCourseList += data.data
                        cateCourseLiveData.postValue(cateCourseList)
                    }
                }
                is HttpResult.ApiError, is HttpResult.NetworkError -> {
                    // Roll back only if no refresh or further load-more has changed page
                    // meanwhile; for example, page 3 fails after a refresh has set page to 1, so
                    // page stays 1.
                    if (page == requestPage) page--
                    cateCourseLiveData.postValue(cateCourseList)
                }
                is HttpResult.UnknownError -> {
                    if (page == requestPage) page--
                    cateCourseLiveData.postValue(cateCourseList)
                }
            }
        }
    }

    /**
     * Exposes the category course list as the mutable type, so callers can post to it as well.
     */
    fun getCourseSortData(): MutableLiveData<List<Model>> = cateCourseLiveData

    fun getCourseError(): MutableLiveData<String> = courseErrorLiveData

}
