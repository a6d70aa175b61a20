/*
 * ARouter service contract for analytics: init with site, platform and position ids, identify the
 * user, then report login, logout, searches and per-content browse events. The detail arguments of
 * the browse events are all passed to statisticsBrowseOpen first.
 */
package com.example.live

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ISydstProvider : IProvider {
    fun init(context: Context?, siteId: String?, platformId: String?, recposId: String?)
    fun setUserId(uid: String?)
    fun stasticUserInfo(
        uid: String?, nikename: String?, mobile: String?,
        gender: String?, birthday: String?
    )

    /**
     * Coordinates and address are passed as nullable strings, not numbers.
     */
    fun statisticsLogin(userId: String?, lon: String?, lat: String?, addr: String?)

    fun statisticsLogout()

    fun statisticsBrowseOpen(
        channelId: String?, contentId: String?, type: Int,
        pubTime: String?, title: String?, url: String?
    )

    fun statisticsBrowseClose(scrollProp: Double)

    fun statisticsSearch(search: String?)

    fun statisticsBrowseMark()

    fun statisticsBrowseShare()

    /**
     * No-argument overload; the six-argument form below repeats the values given to
     * statisticsBrowseOpen.
     */
    fun statisticsBrowseComment()

    /**
     * channelId:与打开时一致
     * contentId:与打开时一致
     * type:与打开接口一致
     * pubTime:与打开时一致
     * title:与打开时一致
     * url:与打开时一致
     */
    fun statisticsBrowseComment(
        channelId: String,
        contentId: String,
        type: Int,
        pubTime: String,
        title: String,
        url: String
    )

    /**
     * One method covers both directions, with the Boolean choosing between them.
     */
    fun statisticsBrowseLike(like: Boolean)
}
