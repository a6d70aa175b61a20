/*
 * Holds TopicVideoModel entries under data, the same shape as VideoData.
 */
package com.belriza.topic.api.model

data class VideoListModel(
    val data: List<TopicVideoModel>
)
