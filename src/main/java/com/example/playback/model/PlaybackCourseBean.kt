/*
 * Holds one page of playback course records and a flag for whether more pages follow; every field
 * has a default, so an empty instance can be built.
 */
package com.example.playback.model

data class PlaybackCourseBean(
    var hasNextPage: Boolean = false,
    var lists: List<Lists> = ArrayList()
) {
    /**
     * Each entry describes one course, and unset text fields hold empty strings, not null.
     */
    data class Lists(
        var course_id: String = "",  //课程id
        var course_name: String = "",//课程名称
        var course_teacher: String = "",//课程老师
        var course_college: String = "",//课程学院
        var information: String = "",//描述
        var term: String = "",
        var course_term: String = ""//学期
    )
}
