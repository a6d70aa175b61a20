package com.belriza.bannerfuc.api.model

/**
 *  时政学习分类
 *
 **/
data class BaseModel(
    val id: Long,
    val name: String,
    val pid: Long,
    val sort: Long,
    val type: Long,
    val addtime: Long,
    val updatetime: Long,
    val child:List<BaseModel>
)
