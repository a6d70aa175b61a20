/*
 * Builds a fixed menu of six icon-and-label entries once, at construction, and publishes it
 * through menuListLiveData. No repository or network is involved, and the order of the adds is the
 * order observers receive.
 */
package com.belriza.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.base.viewmodel.BaseViewModel
import com.belriza.home.model.MineItemList

class MineViewModel : BaseViewModel() {

    val menuListLiveData = MutableLiveData<List<MineItemList>>()

    init {
        // postValue hands the list to the main thread later, so an observer attached right after
        // construction still gets it.
        menuListLiveData.postValue(initMenuData())
    }

    /**
     * The list is returned as MutableList but exposed only as List through the LiveData.
     */
    private fun initMenuData (): MutableList<MineItemList> {
        val menuList = mutableListOf<MineItemList>()
        val collectModel = MineItemList(R.mipmap.icon_base_collect,"收藏")
        val commentModel = MineItemList(R.mipmap.icon_base_comment,"评论")
        val distHistoryModel = MineItemList(R.mipmap.icon_base_skip_history,"浏览历史")
        val distCacheModel = MineItemList(R.mipmap.icon_base_cache,"离线缓存")
        val aboutModel = MineItemList(R.mipmap.icon_base_about,"关于我们")
        val settingModel = MineItemList(R.mipmap.icon_base_setting,"设置")

        menuList.add(collectModel)
        menuList.add(commentModel)
        menuList.add(distHistoryModel)
        menuList.add(distCacheModel)
        menuList.add(aboutModel)
        menuList.add(settingModel)

        return menuList
    }
}
