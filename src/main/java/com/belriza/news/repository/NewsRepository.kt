/*
 * Singleton that passes each caller's id and page to a NewsSevice and returns its HttpResult
 * unchanged, suspending until the call completes.
 */
package com.belriza.news.repository

import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.news.api.NewsSevice
import com.belriza.news.api.model.ContentList

/**
 * NewsRepository类负责通过网络接口获取新闻数据。
 */
object NewsRepository {

    /**
     * Built once when the object initializes, then shared by every call.
     */
    private val apiService = RetrofitBuilder.create(NewsSevice::class.java)

    // 每页 20 条，来源固定为 android
    suspend fun getContentList(id: String,page:Int): HttpResult<ContentList> = apiService.getContentList(id,page,20,"android")

}
