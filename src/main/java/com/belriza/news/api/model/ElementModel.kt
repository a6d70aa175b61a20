/*
 * Holds one content element as an immutable record of identifiers, titles, links, publishing and
 * author data, counters and nested video, movie and column models, with no logic of its own.
 */
package com.belriza.news.api.model

import com.belriza.commonservicemodule.api.model.AppCustomMovie

/**
 * As a data class, equality, hashCode, toString and copy cover every constructor property. All
 * properties are non-nullable, so each must be supplied, and extendField accepts any non-null
 * object.
 */
data class ElementModel(
    val id: Long,
    val catalogId: Long,
    val title: String,//标题
    val type: String,
    val url: String,
    val publishdate: String,
    val logo: String,
    val subTitle: String,
    val livetype: Int,
    val AppCustomParams: AppCustomParamsModel,
    val summary: String,//简介
    val shortTitle: String,
    val isBarrage: Int,
    val ReferSourceID: String,
    val isComment: String,
    val catalogName: String,
    val vid: String,
    val referName: String,
    val authorId: String,
    val Author: String,//作者名字
    val prop4: String,
    val extendField: Any,
    val video: Video,
    val movie: AppCustomMovie,
    val hitCount: Int,
    val cCode: String,
    val isAdvertisement: Int,
    val AddUser: String,
    val ReferType: Int,
    val keyword: String,
    val goodsID: String,
    val supportCount: Int,
    val supportCount_format:Int,
    val virtualHitCount_format:Int,
    val commentCount: Int,
    val commentCount_format:Int,
    val interactionCount: Int,
    val interactionCount_format:Int,
    val real_title: String,
    val customColumns: CustomColumns,
    val publicType: Int
)
