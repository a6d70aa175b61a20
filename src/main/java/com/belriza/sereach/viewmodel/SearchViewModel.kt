/*
 * Keeps the search history for a screen. Each action launches an IO coroutine on viewModelScope
 * that works through the StoreManager singleton. Reads and deletes post the resulting list to
 * resultLiveData, and observers reach it through getHistoryLiveData. postValue is used because the
 * updates run off the main thread.
 */
package com.belriza.sereach.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belriza.commonservicemodule.base.app.BaseApplication
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.commonservicemodule.room.StoreManager
import com.belriza.commonservicemodule.room.table.HistorySearchInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel(){
    private var resultLiveData:MutableLiveData<List<HistorySearchInfo>>

    /**
     * Holds the last list that was posted. It starts as an empty ArrayList, is replaced by a query
     * result, and is cleared in place on delete.
     */
    private var resultList:MutableList<HistorySearchInfo>?

    init {
        resultLiveData = MutableLiveData()
        resultList = ArrayList()
        resultList?.clear()
    }

    fun getHistorySearch(){
        viewModelScope.launch(Dispatchers.IO){
            val count = StoreManager.getInstance(BaseApplication.getInstance()).countSearch()
            // A null or nonzero count replaces resultList with the ordered query. A count of 0
            // reposts the current list, e.g. a fresh view model posts its empty list, so observers
            // always receive a value.
            if(count == null || count != 0){
                resultList = StoreManager.getInstance(BaseApplication.getInstance()).doQueryByOrder()
                resultLiveData.postValue(resultList)
            }else{
                resultLiveData.postValue(resultList)
            }
        }
    }

    fun insertHistory(searchValue:String){
        viewModelScope.launch(Dispatchers.IO){
            // Stores a new record with only searchName set and posts nothing; observers see it
            // after the next getHistorySearch.
            val searchInfo = HistorySearchInfo()
            searchInfo.searchName = searchValue
            val searchList = StoreManager.getInstance(BaseApplication.getInstance()).findAllSearch()
            if(searchList == null || searchList.isEmpty()) {
                StoreManager.getInstance(BaseApplication.getInstance()).insertSearchInfo(searchInfo)
            }else{
                StoreManager.getInstance(BaseApplication.getInstance()).insertSearchInfo(searchInfo)
            }
        }
    }

    fun deleteAllHistory(){
        viewModelScope.launch(Dispatchers.IO){
            StoreManager.getInstance(BaseApplication.getInstance()).deleteAllSearch()
            // Clearing the list after the rows are deleted keeps the posted value matching the
            // store; the same list instance is posted again.
            resultList?.clear()
            resultLiveData.postValue(resultList)
        }
    }

    fun getHistoryLiveData():MutableLiveData<List<HistorySearchInfo>>{
        return resultLiveData
    }
}
