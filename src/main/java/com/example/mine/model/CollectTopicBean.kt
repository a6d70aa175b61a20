/*
 * Has the same paging shape as the lecture collection, but each entry here describes a topic with
 * structure and points.
 */
package com.example.mine.model

data class CollectTopicBean(
    var hasNextPage: Boolean=false,
    var data: MutableList<Data> = arrayListOf()
) {
    data class Data(
        var id: Long=0,
        var name: String="",
        var structure: String="",
        var points: Int=0,
        var cover: String="",
        var auth: Int=0
    )
}
