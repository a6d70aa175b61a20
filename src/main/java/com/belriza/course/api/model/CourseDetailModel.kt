/*
 * Pairs course info with its video list, as returned by getCourseDetail.
 */
package com.belriza.course.api.model

data class CourseDetailModel(
    val info: Model,
    val videoList: VideoListModel
)
