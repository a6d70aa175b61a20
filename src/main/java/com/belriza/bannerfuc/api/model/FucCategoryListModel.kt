package com.belriza.bannerfuc.api.model

/**
 *  时政学习列表
 *
 **/

data class FucCategoryListModel(
    val data: MutableList<FucTrainCategroyModel>
)
