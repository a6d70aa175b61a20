package com.belriza.commonservicemodule.ui.multistatepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 *   desc   : 多状态页的一个状态（加载、错误、空、无权限、成功），由 MultiStateContainer 按类创建并显示
 */
abstract class MultiState {

    //创建该状态的视图
    abstract fun onCreateMultiStateView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    //视图创建后调用，用于查找控件、设置监听
    abstract fun onMultiStateViewCreate(view: View)
}
