/*
 * Holds the error code and message returned by the collect call.
 */
package com.belriza.topic.api.model

data class CollectData(
    val err: Int,
    val errMsg: String
)
