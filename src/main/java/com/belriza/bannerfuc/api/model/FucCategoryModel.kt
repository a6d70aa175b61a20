package com.belriza.bannerfuc.api.model

/**
 *  时政学习分类
 *
 **/
data class FucCategoryModel(
    val category: MutableList<BaseModel>
)
