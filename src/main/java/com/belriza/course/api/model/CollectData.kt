/*
 * Carries the error code and message inside a collect response.
 */
package com.belriza.course.api.model

data class CollectData(
    val err: Int ,
    val errMsg: String
)
