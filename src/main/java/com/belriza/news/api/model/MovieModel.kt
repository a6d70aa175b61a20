/*
 * Immutable holder of duration, start and end time strings, plus an integer live status.
 */
package com.belriza.news.api.model

data class MovieModel(
    val duration: String,
    val livetype: String,
    val startTime: String,
    val endTime: String,
    val liveStatus: Int
)
