/*
 * Response wrapper pairing a MiddleData payload with a boolean state.
 */
package com.example.live

data class HeBeiLiveRecommendListData(
    val `data`: MiddleData,
    val state: Boolean
)
