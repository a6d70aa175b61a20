package com.belriza.home.api.model

/**
 * A lecture as the home feed and the lecture tab list it; the field names are the server's keys.
 */
data class LectureModel(
    val id: Long,
    val subject: String,//标题
    val begintime: String,//开始时间
    val auth: Int,//权限
    val cover: String,//封面图
    val speaker: String,//主讲人
    val speakerrank: String//主讲人职称
)
