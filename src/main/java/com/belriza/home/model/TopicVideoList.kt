/*
 * Holds one topic video row: an integer status plus url, title, secTitle and pageView, all
 * strings.
 */
package com.belriza.home.model

data class TopicVideoList(
        val status: Int,
        val url: String,//图片
        val title: String,
        val secTitle: String,
        val pageView: String)
