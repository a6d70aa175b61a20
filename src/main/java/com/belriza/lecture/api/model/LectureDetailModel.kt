/*
 * Response of getLectureDetaill, carrying the lecture under videoInfo.
 */
package com.belriza.lecture.api.model

data class LectureDetailModel(
  val videoInfo: LectureModel
)
