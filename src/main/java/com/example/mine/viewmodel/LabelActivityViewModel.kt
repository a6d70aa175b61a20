/*
 * Loads the label list from MineRepository into labelLiveData and sends the selected labels back
 * as one comma-separated id string. Both calls run in viewModelScope, so they are cancelled when
 * the view model is cleared, and any failure is only printed.
 */
package com.example.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.mine.model.LabelBean
import com.example.mine.net.MineRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class LabelActivityViewModel : BaseViewModel() {

    /**
     * Filled with postValue, so observers get only the latest parsed LabelBean on the main thread.
     */
    val labelLiveData = MutableLiveData<LabelBean>()

    fun getLabels() {
        viewModelScope.launch {
            try {
                val value = MineRepository.getLabels()
                // The repository result must be a JsonObject. Anything else throws
                // ClassCastException, which is caught below, so labelLiveData keeps its old value.
                val jsonObject = value as JsonObject
                val labelBean = Gson().fromJson(jsonObject, LabelBean::class.java)
                labelLiveData.postValue(labelBean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun postLabels(list: List<LabelBean.Data>) {
        viewModelScope.launch {
            val sb = StringBuilder()
            list.forEach {
                // Only items with xz set are added, each followed by a comma. For example, ids 3
                // and 7 give "3,7,".
                if (it.xz) sb.append("${it.id},")
            }
            // Drops the trailing comma, so "3,7," becomes "3,7". If nothing is selected, ids stays
            // empty and is still posted.
            if (sb.isNotEmpty()) sb.deleteCharAt(sb.lastIndexOf(","))
            val ids = sb.toString()
            try {
                MineRepository.postLabels(ids)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
