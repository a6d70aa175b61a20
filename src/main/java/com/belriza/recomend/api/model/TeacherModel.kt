/*
 * Defines an immutable record of text, numeric and flag values, with one nullable nested
 * BaseModel.
 */
package com.belriza.recomend.api.model

/**
 * As a data class, equals, hashCode, toString and copy use all 25 properties. Only category may be
 * null, so every other value must be given on construction.
 */
data class TeacherModel(
    val id: Long,
    val name: String,
    val categoryid: Long,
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
    val addtime: Long,
    val updatetime: Long,
    val recommend: Int,
    val collect: Boolean,
    val collectNum: String,
    val username: String,
    val structure: String,
    val begintime: String,
    val category: BaseModel?,
    val auth_name:String
)
