/*
 * Holds one live item's values as immutable properties: author and user fields, hit count, id,
 * type codes, logo, publish date, title and an AppCustomParams JSON object.
 */
package com.example.live

import org.json.JSONObject

data class FinalData(
    val author: String,
    val userPic: String,
    val userNick: String,
    val hitCount: Long,
    val id: Long,
    val livetype: Int,
    val logo: String,
    val publishDate: String,
    val title: String,
    val type: Int,
    val AppCustomParams: JSONObject
)
