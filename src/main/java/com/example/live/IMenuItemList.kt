/*
 * Mutable list item contract that is also Parcelable, so implementations can be put in Intents or
 * Bundles. Counts are Long while image_counts and type are Int, and getArticleItem may yield null.
 */
package com.example.live

import android.os.Parcelable
import com.belriza.commonservicemodule.api.model.ArticleItem

interface IMenuItemList : IZiMeiTi2ListItemInfo, Parcelable {
    var id: Long
    var url: String?
    var title: String?
    var publishDate_format: String?
    var image_counts: Int
    var logo: String?
    var hitCount: Long
    var commentCount: Long
    var supportCount: Long
    var type: Int
    var spider_user: Spider?

    var isShanShiPinVideoStyle: Boolean
    var livetype: String?
    var prop4: String?
    val getArticleItem: ArticleItem?
}
