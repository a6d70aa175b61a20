package com.belriza.topic.api.model

/**
 * Topic details, made of the topic info and its video list.
 */
data class TopicDetailModel(
    val info: Model,
    val videoList: VideoListModel
)
