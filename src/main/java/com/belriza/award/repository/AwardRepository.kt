/*
 * Forwards each award request unchanged to a single AwardService built by RetrofitBuilder. Each
 * call returns the HttpResult as is, so callers branch on its Success and error subtypes.
 */
package com.belriza.award.repository

import com.belriza.award.api.AwardService
import com.belriza.award.api.model.AwardAgeModel
import com.belriza.award.api.model.AwardTeacherVideoModel
import com.belriza.award.api.model.AwardVideoModel
import com.belriza.award.api.model.BaseModel
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult

object AwardRepository {
    /**
     * Created once, on the first access to the object, and shared by every call below.
     */
    private val apiService = RetrofitBuilder.create(AwardService::class.java)

    suspend fun getAwardAgeList(): HttpResult<AwardAgeModel> {
        return apiService.getAwardAgeList()
    }

    /**
     * The caller passes the id of one category returned by getAwardAgeList.
     */
    suspend fun getAwardTeacherList(categoryid: Long): HttpResult<List<BaseModel>> {
        return apiService.getAwardTeacherList(categoryid)
    }

    suspend fun getAwardTeacherDetail(id: Long): HttpResult<AwardVideoModel> {
        return apiService.getAwardTeacherDetail(id)
    }

    suspend fun getAwardTeacherVideo(id: Long): HttpResult<AwardTeacherVideoModel> {
        return apiService.getAwardTeacherVideo(id)
    }
}
