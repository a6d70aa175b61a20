/*
 * Wraps a mutable list of label records, whose fields are Strings defaulting to empty plus one
 * Boolean defaulting to false.
 */
package com.example.mine.model

data class LabelBean(
    var data: MutableList<Data> = mutableListOf()
) {
    /**
     * Every parameter has a default, so a record can be built with no arguments.
     */
    data class Data(
        var id: String = "",
        var title: String = "",
        var img: String = "",
        var sort: String = "",
        var addtime: String = "",
        var updatetime: String = "",
        var course_list: String = "",
        var subject_list: String = "",
        var lecture_list: String = "",
        var course_count: String = "",
        var subject_count: String = "",
        var lecture_count: String = "",
        var member_count: String = "",
        var xz: Boolean = false
    )
}
