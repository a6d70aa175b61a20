/*
 * Holds one page of comments and whether more pages follow.
 */
package com.example.mine.model

data class CommentBean(
    var hasNextPage: Boolean=false,
    var lists: MutableList<Lists> = arrayListOf()
) {
    /**
     * id and real_id are strings here, unlike the Long ids of the collection beans, and default to
     * empty.
     */
    data class Lists(
        var id: String="",
        var real_id: String="",
        var realname: String="",
        var be_realname: String="",
        var updatetime: String="",
        var content: String="",
        var be_content: String="",
        var title: String=""
    )
}
