/*
 * Declares the Retrofit endpoints for three content sections, and each section has an index, a
 * paged list and a detail suspend call. Index calls fetch a category tree, list calls page through
 * the episodes of one category, and detail calls fetch one episode by id. Every response arrives
 * wrapped in HttpResult.
 */
package com.belriza.bannerfuc.api

import com.belriza.bannerfuc.api.model.FucCategoryListModel
import com.belriza.bannerfuc.api.model.FucCategoryModel
import com.belriza.bannerfuc.api.model.FucDetailModel
import com.belriza.bannerfuc.api.model.SeminarModel
import com.belriza.commonservicemodule.api.base.HttpResult

import retrofit2.http.GET
import retrofit2.http.Query

interface FunctionService {

    @GET("index.php?r=scrc/index")
    suspend fun getPersonTrain():HttpResult<FucCategoryModel>


    /**
     * Retrofit appends categoryid, type and page after the r parameter already in the relative
     * URL, so each request carries all four query values.
     */
    @GET("index.php?r=scrc/pscrc")
    suspend fun getFuncCategoryList(@Query("categoryid")categoryid:Long,@Query("type")type:Int,@Query("page")page:Int):HttpResult<FucCategoryListModel>

    /**
     * The Kotlin parameter is named categoryid, but it is sent as the id query value.
     */
    @GET("index.php?r=scrc/view")
    suspend fun getFuncCategoryDetail(@Query("id")categoryid:Long):HttpResult<FucDetailModel>


    @GET("index.php?r=edumeeting/index")
    suspend fun getSeminarIndex():HttpResult<SeminarModel>

    @GET("index.php?r=edumeeting/pedumeeting")
    suspend fun getSeminarList(@Query("categoryid")categoryid:Long,@Query("type")type:Int,@Query("page")page:Int):HttpResult<FucCategoryListModel>

    @GET("index.php?r=edumeeting/view")
    suspend fun getFuncSeminarDetail(@Query("id")categoryid:Long):HttpResult<FucDetailModel>


    @GET("index.php?r=political/index")
    suspend fun getPoliticalIndex():HttpResult<FucCategoryModel>

    @GET("index.php?r=political/ppolitical")
    suspend fun getPoliticalList(@Query("categoryid")categoryid:Long,@Query("type")type:Int,@Query("page")page:Int):HttpResult<FucCategoryListModel>

    @GET("index.php?r=political/view")
    suspend fun getFuncPoliticalDetail(@Query("id")categoryid:Long):HttpResult<FucDetailModel>

}
