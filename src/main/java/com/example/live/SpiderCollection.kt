/*
 * Follow-status constants and a shared mutable status map keyed by string.
 */
package com.example.live

object SpiderCollection {
    const val UN_FOLLOW = 0
    const val FOLLOWED = 1

    val statusMap: MutableMap<String, Int> = HashMap()

}
