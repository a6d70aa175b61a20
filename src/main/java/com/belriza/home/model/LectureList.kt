/*
 * Immutable lecture row whose time is kept as a String, not parsed.
 */
package com.belriza.home.model

data class LectureList(
    val url:String,
    val status:Int,
    val title:String,
    val name:String,
    val time:String
) {

}
