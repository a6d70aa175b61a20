/*
 * Response wrapper holding a state code, a message and a Data2 page.
 */
package com.example.live

data class HeBeiLiveImageTextListData(
    val data: Data2,
    val message: String,
    val state: Int
)
