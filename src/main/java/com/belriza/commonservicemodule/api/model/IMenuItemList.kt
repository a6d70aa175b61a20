/*
 * Contract for Parcelable list items, exposing ids, counts, display strings, a nullable Spider and
 * an optional ArticleItem.
 */
package com.belriza.commonservicemodule.api.model

import android.os.Parcelable

interface IMenuItemList : IZiMeiTi2ListItemInfo, Parcelable {
    var type: Int
    var id: Long
    var title: String
    var prop4: String
    var spider_user: Spider?
    var image_counts: Int
    var url: String
    var commentCount: Long
    var hitCount: Long
    var logo: String
    var supportCount: Long
    var publishDate_format: String
    var livetype: String
    /**
     * Read-only and nullable, so an implementation may have no ArticleItem.
     */
    val getArticleItem: ArticleItem?
    var isShanShiPinVideoStyle: Boolean
}
