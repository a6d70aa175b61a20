/*
 * Holds duration, start and end times and live status for one video entry, as an immutable data
 * class.
 */
package com.belriza.home.api.model

data class MovieModel(
    val duration: String,
    val livetype: String,
    val startTime: String,
    val endTime: String,
    val liveStatus: Int
)
