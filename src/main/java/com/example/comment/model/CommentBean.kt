/*
 * Holds one page of comment data as mutable value objects: page details with a hasNextPage flag, a
 * list of top-level entries, and under each entry a list of replies. Every property has a default,
 * so each class can be built without arguments and filled in later. Nesting stops at two levels
 * because Child has no child list.
 */
package com.example.comment.model

/**
 * count and page are strings while pageSize is an Int. The generated copy() is shallow, so a copy
 * shares the same lists object with the original.
 */
data class CommentBean(
    var count: String = "",
    var page: String = "",
    var pageSize: Int = 0,
    var lists: MutableList<Lists> = mutableListOf(),
    var hasNextPage: Boolean = false
) {
    /**
     * Each entry's child list starts empty rather than null, so it can be iterated without a
     * check.
     */
    data class Lists(
        var id: String = "",
        var real_id: String = "",
        var title: String = "",
        var content: String = "",
        var old_content: String = "",
        var add_user: String = "",
        var add_user_ip: String = "",
        var verify_flag: String = "",
        var verify_user: String = "",
        var verifytime: String = "",
        var supporter_count: String = "",
        var anti_count: String = "",
        var be_reply_user: String = "",
        var parent_id: String = "",
        var location: String = "",
        var floor: String = "",
        var anonymous_flag: String = "",
        var phone_type: String = "",
        var lati_and_longitude: String = "",
        var device_id: String = "",
        var area_grade: String = "",
        var be_content: String = "",
        var top_flag: String = "",
        var addtime: String = "",
        var updatetime: String = "",
        var type: String = "",
        var comment_count: String = "",
        var top_id: String = "",
        var support: Boolean = false,
        var realname: String = "",
        var avatar: String = "",
        var zk: Boolean = false,
        var child: MutableList<Child> = mutableListOf()
    )

    /**
     * Has the same fields as Lists except comment_count, top_id, support, zk and child.
     */
    data class Child(
        var id: String = "",
        var real_id: String = "",
        var title: String = "",
        var content: String = "",
        var old_content: String = "",
        var add_user: String = "",
        var add_user_ip: String = "",
        var verify_flag: String = "",
        var verify_user: String = "",
        var verifytime: String = "",
        var supporter_count: String = "",
        var anti_count: String = "",
        var be_reply_user: String = "",
        var parent_id: String = "",
        var location: String = "",
        var floor: String = "",
        var anonymous_flag: String = "",
        var phone_type: String = "",
        var lati_and_longitude: String = "",
        var device_id: String = "",
        var area_grade: String = "",
        var be_content: String = "",
        var top_flag: String = "",
        var addtime: String = "",
        var updatetime: String = "",
        var type: String = "",
        var realname: String = "",
        var avatar: String = ""
    )
}
