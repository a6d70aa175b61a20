/*
 * Holds one notice record as an immutable value, where every field is a non-null val, times are
 * kept as strings and categories as a list of Model entries.
 */
package com.belriza.lecture.api.model

/**
 * As a data class, its equals, hashCode and copy use every constructor field, including the
 * category list. The numeric status and shoot codes sit beside the text fields status_zh and
 * shoot_zh, and nothing here keeps each pair consistent.
 */
data class NoticeModel(
    val id: Long,
    val tradeno: String,
    val phone: String,
    val email: String,
    val subject: String,
    val content: String,
    val speaker: String,
    val place: String,
    val begintime: String,
    val endtime: String,
    val unit: String,
    val speakerintro: String,
    val structureid: String,
    val categoryid: String,
    val tags: String,
    val cover: String,
    val shoot: Int,
    val shootusername: String,
    val reply: String,
    val status: Int,
    val addtime: String,
    val updatetime: String,
    val points: Int,
    val username: String,
    val role_label: String,
    val language: String,
    val hints: String,
    val realname: String,
    val schoolunit: String,
    val shootrealname: String,
    val category: List<Model>,
    val status_zh: String,
    val shoot_zh: String
)
