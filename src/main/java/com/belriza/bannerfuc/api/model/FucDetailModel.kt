package com.belriza.bannerfuc.api.model

/**
 *  时政学习剧集详情
 *
 **/

data class FucDetailModel(
    val videoInfo: FucTrainCategroyModel
)
