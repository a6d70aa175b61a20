/*
 * Declares Retrofit suspend endpoints for the teacher-vs-course routes; each call must run in a
 * coroutine and returns its model wrapped in HttpResult.
 */
package com.belriza.award.api

import com.belriza.award.api.model.AwardAgeModel
import com.belriza.award.api.model.AwardTeacherVideoModel
import com.belriza.award.api.model.AwardVideoModel
import com.belriza.award.api.model.BaseModel
import com.belriza.commonservicemodule.api.base.HttpResult
import retrofit2.http.GET
import retrofit2.http.Query

interface AwardService {

    @GET("index.php?r=teacher-vs-course/index")
    suspend fun getAwardAgeList(): HttpResult<AwardAgeModel>

    /**
     * Retrofit appends categoryid as a query parameter after the r route already in the path.
     */
    @GET("index.php?r=teacher-vs-course/pteacher-vs-course")
    suspend fun getAwardTeacherList(@Query("categoryid") categoryid: Long): HttpResult<List<BaseModel>>

    @GET("index.php?r=teacher-vs-course/detail")
    suspend fun getAwardTeacherDetail(@Query("id") id: Long): HttpResult<AwardVideoModel>

    @GET("index.php?r=teacher-vs-course/view")
    suspend fun getAwardTeacherVideo(@Query("id") id: Long): HttpResult<AwardTeacherVideoModel>

}
