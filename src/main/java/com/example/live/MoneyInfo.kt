/*
 * Plain data holder grouping scene_code, redpack_code, user_id and a Double receive_money.
 */
package com.example.live

data class MoneyInfo(
    val scene_code: String,
    val redpack_code: String,
    val receive_money: Double,
    val user_id: String
)
