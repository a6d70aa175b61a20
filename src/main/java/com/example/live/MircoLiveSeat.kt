/*
 * Response wrapper holding a MircoSeatData payload, a message string and an Int state.
 */
package com.example.live

data class MircoLiveSeat(
    val `data`: MircoSeatData,
    val message: String,
    val state: Int
)
