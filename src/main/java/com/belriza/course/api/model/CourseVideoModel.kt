/*
 * Holds the chosen video plus the list of videos, as returned by getCourseVideo.
 */
package com.belriza.course.api.model

data class CourseVideoModel(val videoInfo:VideoModel,val lists: List<VideoModel>)
