/*
 * Groups ids, a name, a sort value and timestamps; only select is mutable, and it defaults to
 * false.
 */
package com.belriza.lecture.api.model

data class Model(
    val id: Long,
    val pid: Long,
    val name: String,
    val sort: Int,
    val addtime: Long,
    val updatetime: Long,
    var select: Boolean = false
)
