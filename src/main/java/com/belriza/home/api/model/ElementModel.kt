/*
 * Carries one element's ids, title, type, url, dates, logo, subtitle and live type, plus nested
 * custom params.
 */
package com.belriza.home.api.model

/**
 * publishdate stays a plain String, so no date parsing happens here.
 */
data class ElementModel(
    val id:Long,
    val catalogId:Long,
    val title:String,
    val type:String,
    val url:String,
    val publishdate:String,
    val logo:String,
    val subTitle:String,
    val livetype:Int,
    val AppCustomParams: AppCustomParamsModel
)
