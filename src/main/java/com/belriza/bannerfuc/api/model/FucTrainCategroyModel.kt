package com.belriza.bannerfuc.api.model

import com.belriza.commonservicemodule.video.VideoArr

/**
 *  人员培训剧集
 *  时政学习剧集
 *
 **/

data class FucTrainCategroyModel(
    val id: Long,
    val courseid: Long,
    val title: String,
    val duration: String,
    val sort: Long,
    val video: String,
    val resource_id: Long,
    val status: Long,
    val addtime: Long,
    val updatetime: Long,
    val thumb: String,
    val points: Long,
    val auth: Int,
    val auth_name: String,
    val cate_name: String,
    val commentCount: String,
    val support: Boolean,
    var type:Int,
    var videoArr:ArrayList<VideoArr>?
)
