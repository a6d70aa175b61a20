/*
 * Immutable playback entry holding a title and relative, full and review URL strings, all
 * non-null.
 */
package com.belriza.news.api.model

data class VodAddress(
    /**
     * 播放类型  标清、高清之类
     */
    val title: String,
    /**
     * 播放链接
     */
    val relativeUrl: String,
    /**
     * 服务器播放链接
     */
    val url: String,
    val reviewUrl: String
)
