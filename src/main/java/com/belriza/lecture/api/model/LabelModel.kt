package com.belriza.lecture.api.model

//最新讲座和系列课程使用
data class LabelModel(
    val category: List<LabelBaseModel>,
    val series: List<LabelBaseModel>
)
