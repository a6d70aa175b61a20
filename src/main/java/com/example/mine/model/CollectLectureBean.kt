/*
 * Holds one page of collected lectures and whether a further page follows; every field defaults to
 * empty or zero.
 */
package com.example.mine.model

data class CollectLectureBean(
    var hasNextPage: Boolean=false,
    var data: MutableList<Data> = arrayListOf()
) {
    data class Data(
        var id: Long=0,
        var subject: String="",
        var speaker: String="",
        var speakerrank: String="",
        var begintime: String="",
        var cover: String="",
        var auth: Int=0
    )
}
