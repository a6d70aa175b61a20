/*
 * Holds one banner entry: id, title, image, link and sort value.
 */
package com.belriza.home.api.model

data class Banner(
    val id: Long,
    val title: String,
    val img: String,
    val uri: String,
    val sort: Int
)
