/*
 * Holds one notice record as an immutable value; every property is non-null, so each one must be
 * supplied when an instance is built.
 */
package com.belriza.home.api.model

/**
 * Generated equals, hashCode and copy cover all 31 properties; the time fields are plain strings,
 * so any parsing or ordering is left to callers.
 */
data class Notice(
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
    val username: String,
    val role_label: String,
    val language: String,
    val realname: String,
    val schoolunit: String,
    val shootrealname: String,
    val status_zh: String,
    val shoot_zh: String,
    val auth_name: String
)
