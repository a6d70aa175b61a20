package com.belriza.topic.api.model

/**
 * Wraps a list of TopicVideoModel entries under its data field.
 */
data class VideoData(val data: List<TopicVideoModel>)
