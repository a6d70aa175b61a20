/*
 * Holds one page of danmaku records, where count, page and pageSize stay strings and every field
 * has a default, so the model builds with no arguments.
 */
package com.belriza.commonservicemodule.api.model

data class DanmakuModel(
    var count: String = "",
    var page: String = "",
    var pageSize: String = "",
    var lists: MutableList<Lists> = mutableListOf()
) {
    /**
     * One entry of lists; fields such as seconds and addtime are also kept as strings.
     */
    data class Lists(
        var id: String = "",
        var content: String = "",
        var old_content: String = "",
        var video_id: String = "",
        var userid: String = "",
        var seconds: String = "",
        var status: String = "",
        var type: String = "",
        var style: String = "",
        var addtime: String = "",
        var statustime: String = ""
    )
}
