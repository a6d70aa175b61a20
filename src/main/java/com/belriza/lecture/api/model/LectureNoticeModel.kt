/*
 * Wraps a list of NoticeModel entries in a single data field.
 */
package com.belriza.lecture.api.model

data class LectureNoticeModel(
    val data: List<NoticeModel>
)
