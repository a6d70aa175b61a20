/*
 * Response of the teacher detail call: teacher info and video list.
 */
package com.belriza.award.api.model

data class AwardVideoModel(val info: TeacherModel, val videoList: VideoList)
