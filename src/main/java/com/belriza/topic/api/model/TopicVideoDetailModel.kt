/*
 * Pairs one video's details with a list of TopicVideoModel values in one immutable value.
 */
package com.belriza.topic.api.model

data class TopicVideoDetailModel(
    val videoInfo: TopicVideoModel,
    val lists: List<TopicVideoModel>) {
}
