/*
 * Response of the teacher video call: video info and list entries.
 */
package com.belriza.award.api.model

data class AwardTeacherVideoModel(
    var videoInfo: TeacherVideoModel = TeacherVideoModel(),
    val lists: List<VideoList.Data> = mutableListOf()
)
