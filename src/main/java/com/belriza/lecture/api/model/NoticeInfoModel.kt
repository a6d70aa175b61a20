/*
 * Holds one notice as plain values, with nested lists of LogModel entries and Model categories;
 * being a data class, it gets value equality, copy and destructuring from its constructor
 * properties.
 */
package com.belriza.lecture.api.model

/**
 * Every property is a val, so changes need copy(), but the Model items in category still carry a
 * mutable select flag.
 */
data class NoticeInfoModel(
    val id: Long,
    val tradeno: String,
    val phone: String,
    val email: String,
    val subject: String,
    val content: String,
    val speaker: String,
    val begintime: String,
    val endtime: String,
    val place: String,
    val unit: String,
    val speakerintro: String,
    val structureid: String,
    val categoryid: String,
    val tags: String,
    val cover: String,
    val shoot: Int,
    val shootusername: String,
    val status: Int,
    val addtime: Long,
    val updatetime: Long,
    val points: Int,
    val username: String,
    val role_label: String,
    val language: String,
    val hints: String,
    val realname: String,
    val schoolunit: String,
    val shootrealname: String,
    val status_zhval: String,
    val logs: List<LogModel>,
    val category: List<Model>
)
