/*
 * Pairs the integers reads and virtualIncrement each with a ready-formatted string.
 */
package com.belriza.commonservicemodule.api.model

data class Data(
    val reads: Int,
    val reads_format: String,
    val virtualIncrement: Int,
    val virtualIncrement_format: String
)
