/*
 * Holds one news item's content, date and url, all as plain Strings.
 */
package com.belriza.home.model

data class NewsData(
    val content: String,
    val date: String,
    val url: String
){

}
