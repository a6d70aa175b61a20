/*
 * An item identified by supportId that accepts an integer support state.
 */
package com.example.live

interface ISupportStatus {
    val supportId: String
    fun setSupportStatus(support: Int)
}
