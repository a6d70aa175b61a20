/*
 * Retrofit suspend endpoints: the first returns categories with recommended items, and the second
 * pages recommended videos within one category.
 */
package com.belriza.recomend.api

import com.belriza.commonservicemodule.api.base.HttpResult
import com.belriza.recomend.api.model.RecommendListModel
import com.belriza.recomend.api.model.RecommendModel
import retrofit2.http.GET
import retrofit2.http.Query

interface RecomendService {

    @GET("index.php?r=recommend/index")
    suspend fun getRecommendList(): HttpResult<RecommendModel>

    @GET("index.php?r=recommend/precommend")
    suspend fun getRecommendVideoList(@Query("categoryid") categoryid: Long, @Query("type") type: String?, @Query("page") page: Int): HttpResult<RecommendListModel>

}
