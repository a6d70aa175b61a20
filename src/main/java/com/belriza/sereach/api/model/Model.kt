/*
 * Describes one search result item as a flat set of values returned by SearchSevice inside
 * SearchModel, covering the teacher, speaker, schedule, tags and counts.
 */
package com.belriza.sereach.api.model

/**
 * All text fields are non-null types, and several numeric-looking values, such as categoryid and
 * collectNum, are held as strings.
 */
data class Model(
    val id: Long,
    val name: String,             //名称
    val categoryid: String,
    val discipline: String,
    val language: String,
    val classhours: String,
    val auth: Int,
    val cover: String,
    val description: String,
    val teachername: String,
    val teacherrank: String,
    val unit: String,
    val points: Int,
    val sort: String,
    val status: Int,
    val addtime: Long,             //创建时间
    val updatetime: Long,
    val recommend: Int,
    val collect: String,
    val collectNum: String ,
    val username: String,
    val structure: String,
    val begintime: String,
    val label: String,
    val numberid: String,
    val subject: String,
    val resourceid: Int,
    val seriesid: Int,
    val host: String,
    val place: String,
    val tags: String,
    val speaker: String,
    val speakerrank: String,
    val speakerintro: String
)
