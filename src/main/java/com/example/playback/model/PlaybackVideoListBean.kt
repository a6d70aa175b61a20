/*
 * Nested data classes: a wrapper holding one Data record, which carries a title, thumbnail,
 * counters and a mutable list of Sub_list entries. Every field has a default, so each class can be
 * built with no arguments.
 */
package com.example.playback.model

data class PlaybackVideoListBean(
    var data: Data = Data()
) {
    /**
     * sub_list starts as its own empty mutable list, so entries can be added to it directly.
     */
    data class Data(
        var id: String = "",
        var title: String = "",
        var thumb: String = "",
        var is_collect: Int = 0,
        var click_num: Int = 0,
        var learn_num: Int = 0,
        var sub_list: MutableList<Sub_list> = mutableListOf(),
        var term_name: String = ""
    )

    /**
     * All fields are strings except finished and itemViewType, which default to 0.
     */
    data class Sub_list(
        var id: String = "",
        var p_id: String = "",
        var sub_title: String = "",
        var type: String = "",
        var class_begin: String = "",
        var class_over: String = "",
        var sub_status: String = "",
        var click_record_num: String = "",
        var lecturer: String = "",
        var lecturer_name: String = "",
        var is_open: String = "",
        var is_share: String = "",
        var is_export: String = "",
        var show: String = "",
        var is_public: String = "",
        var sub_delete: String = "",
        var sub_review_type: String = "",
        var sub_data_id: String = "",
        var playback_status: String = "",
        var olive_type: String = "",
        var precondition_time: String = "",
        var finished: Int = 0,
        var itemViewType: Int = 0
    )
}
