package com.belriza.course.api.model

/**
 * 课程目录：课程下的全部视频
 */
data class VideoListModel(
    val data: List<VideoModel>
)
