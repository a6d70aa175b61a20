/*
 * Holds one course record with its lecturer, counts, flags and times, and nests a CategoryModel
 * for its type.
 */
package com.belriza.home.api.model

/**
 * As a data class, its equality, hashCode, copy and toString all come from every constructor
 * field, including the nested category.
 */
data class Model(
    val id: Long,
    val name: String,
    val categoryid: Long,
    val discipline: String,
    val language: String,
    val classhours: String,
    val auth: Int,
    val cover: String,
    val description: String, //内容介绍
    val teachername: String, //讲师
    val teacherrank: String, //讲师级别
    val unit: String,
    val points: Int,
    val sort: String,
    val status: Int,
    val addtime: Long,
    val updatetime: Long,
    val recommend: Int, //是否推荐
    val collect: String,
    val collectNum: String, //收藏数量
    val category: CategoryModel, //类型
    val username: String,
    val structure: String,   //课程结构
    val begintime: String, //录制日期
    val label:String //标签

)
