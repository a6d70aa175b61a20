/*
 * Response of the plecture calls, holding the lectures under data.
 */
package com.belriza.lecture.api.model

data class LectureListModel(val data: List<LectureModel>)
