/*
 * Loads a list of categories, then pages through the items of the selected category, and pushes
 * the results to observers through LiveData. The caller sets sortType and type first.
 * getCategoryList, refresh and loadmore then branch on sortType: 4 uses the person-train
 * repository calls, 5 the political ones, and any other value does nothing. Fetching the
 * categories picks the first category's id and starts a refresh, and later refreshes and loads
 * reuse categoryId, type and page. Items build up in one shared list, wrapped in one reused
 * FucCategoryTypeModel whose status tells observers whether a refresh or a load produced it.
 */
package com.belriza.bannerfuc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.bannerfuc.api.model.BaseModel
import com.belriza.bannerfuc.api.model.FucCategoryListModel
import com.belriza.bannerfuc.api.model.FucCategoryModel
import com.belriza.bannerfuc.api.model.FucCategoryTypeModel
import com.belriza.bannerfuc.api.model.FucTrainCategroyModel
import com.belriza.bannerfuc.repository.FuncRepository
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class PersonTrainViewModel : BaseViewModel() {
    private var categoryId:Long = 0   //分类别categoryId，用于获取系列的列表
    private var sortType:Int= 0
    /**
     * The page the next loadmore will request; a successful refresh sets it to 2 after fetching
     * page 1.
     */
    private var page = 1
    /**
     * Only the refresh paths post here; category fetches and loads drop their failures.
     */
    private val errorLiveData = MutableLiveData<HttpResult<*>>()
    private var type = 1
    private val categoryDataLiveData= MutableLiveData<FucCategoryTypeModel>()
    /**
     * One instance is reused for every post, so an observer that keeps an earlier emission sees
     * its fields change on the next one.
     */
    private val categoryModeData = FucCategoryTypeModel()
    /**
     * Holds the items built up across refresh and loadmore, shared by both the person-train and
     * political paths.
     */
    private val categoryDataList = mutableListOf<FucTrainCategroyModel>()
    private val categoryLiveData = MutableLiveData<List<BaseModel>>()
    fun getCategoryList(){
        when(sortType){
            4 ->{  //人格训练
                getPersonTrain()
            }
            5 ->{   //政治指标
                getPoliticalIndex()
            }
        }
    }

    private fun getPersonTrain(){
       viewModelScope.launch {
           when(val result = FuncRepository.getPersonTrain()){
               is HttpResult.Success ->{
                   val newsdata = result.value
                   // With no categories, categoryId keeps its old value and no item refresh
                   // starts, but the empty list is still posted.
                   if(newsdata.category.isNotEmpty()){
                       categoryId = newsdata.category[0].id
                       // Runs in its own coroutine, so the item request may finish before or after
                       // categoryLiveData is posted below.
                       refreshFuncCategoryList()
                   }

                   // postValue applies the value on the main thread later, so a setCategoryId call
                   // before then still sees the previous list.
                   categoryLiveData.postValue(newsdata.category)
               }
               is HttpResult.ApiError ->{

               }
               is HttpResult.NetworkError ->{

               }
               is HttpResult.UnknownError ->{

               }
           }
       }
    }

    private fun getPoliticalIndex(){
        viewModelScope.launch {
            when(val result = FuncRepository.getPoliticalIndex()){
                is HttpResult.Success ->{
                    val newsdata = result.value
                    if(newsdata.category.isNotEmpty()){
                        // Same flow as getPersonTrain, but the first category's items come from
                        // the political list endpoint.
                        categoryId = newsdata.category[0].id
                        refreshFuncPolityList()
                    }
                    categoryLiveData.postValue(newsdata.category)
                }
                is HttpResult.ApiError ->{

                }
                is HttpResult.NetworkError ->{

                }
                is HttpResult.UnknownError ->{

                }
            }
        }
    }

    fun refresh(){
        when(sortType){
            4 ->{
                refreshFuncCategoryList()
            }
            5 ->{
                refreshFuncPolityList()
            }
        }
    }
    fun loadmore(){
        when(sortType){
            4 ->{
                loadFuncCategoryList()
            }
            5 ->{
                loadFuncPolityList()
            }
        }
    }
    /**
     * Page 1 is requested, and page becomes 2 only on success, so the next loadmore fetches page 2;
     * a failed refresh keeps both the loaded list and the page that follows it.
     */
    private fun refreshFuncCategoryList(){
        viewModelScope.launch {
            when(val result = FuncRepository.getFuncCategoryList(categoryId,type,1)){
                is HttpResult.Success ->{
                    val newsdata = result.value
                    // Clearing before addAll makes a refresh replace earlier pages instead of
                    // appending to them.
                    if(!categoryDataList.isNullOrEmpty()){
                        categoryDataList.clear()
                    }
                    categoryDataList.addAll(newsdata.data)
                    categoryModeData.type = type
                    categoryModeData.data = categoryDataList
                    categoryModeData.status = "refresh"
                    categoryDataLiveData.postValue(categoryModeData)
                    page = 2
                }
                is HttpResult.ApiError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.NetworkError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.UnknownError ->{
                    errorLiveData.postValue(result)
                }
            }

        }
    }
    private fun refreshFuncPolityList(){
        viewModelScope.launch {
            when(val result = FuncRepository.getPoliticalList(categoryId,type,1)){
                is HttpResult.Success ->{
                    val newsdata = result.value
                    if(!categoryDataList.isNullOrEmpty()){
                        categoryDataList.clear()
                    }
                    categoryDataList.addAll(newsdata.data)
                    categoryModeData.type = type
                    categoryModeData.data = categoryDataList
                    categoryModeData.status = "refresh"
                    categoryDataLiveData.postValue(categoryModeData)
                    page = 2
                }
                is HttpResult.ApiError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.NetworkError ->{
                    errorLiveData.postValue(result)
                }
                is HttpResult.UnknownError ->{
                    errorLiveData.postValue(result)
                }
            }

        }
    }

    private fun loadFuncCategoryList(){
        viewModelScope.launch {
            // A failure posts nothing and leaves page and the list unchanged, so the same page can
            // be requested again.
            when(val result = FuncRepository.getFuncCategoryList(categoryId,type,page)){
                is HttpResult.Success ->{
                    val newsdata = result.value
                    // An empty page posts status load with an empty list and leaves page
                    // unchanged, so the next loadmore asks for that same page again.
                    if(newsdata.data.isNullOrEmpty()){
                        categoryModeData.type = type
                        categoryModeData.data = mutableListOf()
                        categoryModeData.status = "load"
                        categoryDataLiveData.postValue(categoryModeData)
                        return@launch
                    }
                    categoryDataList.addAll(newsdata.data)
                    categoryModeData.type = type
                    // Here data carries every item loaded so far, not only the new page.
                    categoryModeData.data = categoryDataList
                    categoryModeData.status = "load"
                    categoryDataLiveData.postValue(categoryModeData)
                    // Example: after a refresh page is 2, this request fetched page 2, and page
                    // becomes 3.
                    page++
                }
                is HttpResult.ApiError ->{

                }
                is HttpResult.NetworkError ->{

                }
                is HttpResult.UnknownError ->{

                }
            }
        }
    }
    private fun loadFuncPolityList(){
        viewModelScope.launch {
            // Works like loadFuncCategoryList against the political list endpoint, with the same
            // rules for empty pages, failures and page counting.
            when(val result = FuncRepository.getPoliticalList(categoryId,type,page)){
                is HttpResult.Success ->{
                    val newsdata = result.value
                    if(newsdata.data.isNullOrEmpty()){
                        categoryModeData.type = type
                        categoryModeData.data = mutableListOf()
                        categoryModeData.status = "load"
                        categoryDataLiveData.postValue(categoryModeData)
                        return@launch
                    }
                    categoryDataList.addAll(newsdata.data)
                    categoryModeData.type = type
                    categoryModeData.data = categoryDataList
                    categoryModeData.status = "load"
                    categoryDataLiveData.postValue(categoryModeData)
                    page++
                }
                is HttpResult.ApiError ->{

                }
                is HttpResult.NetworkError ->{

                }
                is HttpResult.UnknownError ->{

                }
            }

        }
    }
    /**
     * Takes effect on the next request and is copied into the type field of each posted model.
     */
    fun setCategoryType(categoryType:Int){
        type = categoryType
    }
    /**
     * Chooses the branch that getCategoryList, refresh and loadmore take, so it has to be set
     * before them.
     */
    fun setSortType(sort:Int){
        sortType = sort
    }
    /**
     * Maps a position in the posted category list to its id. An empty list, or a position at or
     * past its size, leaves categoryId unchanged. It fetches nothing itself; the next refresh or
     * loadmore uses the new id.
     */
    fun setCategoryId(position:Int){
        if(categoryLiveData.value.isNullOrEmpty()){
            return
        }

        if(position>=categoryLiveData.value!!.size){
            return
        }
        categoryId = categoryLiveData.value!![position].id
    }

    fun getCategroyDataLiveData():MutableLiveData<FucCategoryTypeModel>{
        return categoryDataLiveData
    }

    fun getErrorLiveData(): MutableLiveData<HttpResult<*>> {
        return errorLiveData
    }

    fun getCategroyLiveData():MutableLiveData<List<BaseModel>>{
        return categoryLiveData
    }

    fun geyCategoryType():Int{
        return type
    }
}
