/*
 * Immutable record pairing an id, poster and cdnConfigEncrypt string with three VodAddress lists;
 * every field is non-null.
 */
package com.belriza.news.api.model

data class Video(
    /**
     * 视频截图
     */
    val poster: String,
    val liveSourceType: Int,
    /**
     * 视频id
     */
    val id: String,
    /**
     * CDN
     */
    val cdnConfigEncrypt: String,
    /**
     * 播放地址
     */
    val vodAddress: List<VodAddress>,
    val mp4Address: List<VodAddress>,
    val tsAddress: List<VodAddress>
)
