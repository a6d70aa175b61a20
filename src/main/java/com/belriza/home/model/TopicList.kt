/*
 * Holds one topic entry as three strings: url, content and jumpUrl.
 */
package com.belriza.home.model

data class TopicList(
        val url: String,//图片
        val content: String,
        val jumpUrl: String)
