/*
 * Label entry with id, parent pid and children; select is mutable and defaults to false.
 */
package com.belriza.lecture.api.model

data class LabelBaseModel(
    val child: List<Model>,
    val id: Long,
    val pid: Long,
    val name: String,
    var select: Boolean = false
)
