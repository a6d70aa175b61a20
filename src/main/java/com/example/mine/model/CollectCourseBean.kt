/*
 * Holds one page of collected courses plus a flag for whether another page follows.
 */
package com.example.mine.model

data class CollectCourseBean(
    var hasNextPage: Boolean = false,
    var data: MutableList<Data> = mutableListOf()
) {
    /**
     * Every field has a default, so an entry can be built empty.
     */
    data class Data(
        var id: Long = 0L,
        var name: String = "",
        var teachername: String = "",
        var teacherrank: String = "",
        var classhours: String = "",
        var cover: String = "",
        var auth: Int = 0
    )
}
