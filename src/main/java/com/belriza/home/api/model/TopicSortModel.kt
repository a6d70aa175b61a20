package com.belriza.home.api.model

//包含视频和人物两个列表
data class TopicSortModel(
    val video: List<CategoryModel>,
    val person: List<CategoryModel>
)
