/*
 * Groups a person's info, video data and composition data in one immutable value.
 */
package com.belriza.topic.api.model

data class TopicPersionModel(
    val info: TopicPersonInfo,
    val videoList: VideoData,
    val composition: CompositionData
) {
}
