/*
 * Holds one page of course sessions with room, times and status, nested under data with paging
 * counts, while the next-page flag sits beside data.
 */
package com.example.playback.model

data class PlaybackDateBean(
    var hasNextPage: Boolean = false,
    var data: Data = Data()
) {
    data class Data(
        var page: String = "",
        var pageSize: Int = 0,
        var count: String = "",
        var lists: List<Lists> = ArrayList()
    )

    data class Lists(
        var course_id: String = "",
        var course_name: String = "",
        var course_teacher: String = "",
        var room_name: String = "",
        var sub_id: String = "",
        var sub_name: String = "",
        var start_at: String = "",
        var end_at: String = "",
        var sub_status: String = ""
    )
}
