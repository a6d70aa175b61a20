/*
 * Gives the banner feature's screens one shared entry point to the FunctionService endpoints,
 * grouped as training, political and seminar sets, each with an index, a paged list and a detail
 * call. Each suspend method forwards its arguments to the service and returns the HttpResult
 * untouched, so callers must handle Success and the error cases themselves.
 */
package com.belriza.bannerfuc.repository

import com.belriza.bannerfuc.api.FunctionService
import com.belriza.bannerfuc.api.model.FucCategoryListModel
import com.belriza.bannerfuc.api.model.FucCategoryModel
import com.belriza.bannerfuc.api.model.FucDetailModel
import com.belriza.bannerfuc.api.model.SeminarModel
import com.belriza.commonservicemodule.api.RetrofitBuilder
import com.belriza.commonservicemodule.api.base.HttpResult

/**
 * description : 功能模块接口
 */
object FuncRepository {

    /**
     * The service is created once, when the object is first accessed, and every method below uses
     * the same instance.
     */
    private val apiService = RetrofitBuilder.create(FunctionService::class.java)

    suspend fun getPersonTrain(): HttpResult<FucCategoryModel> {
        return apiService.getPersonTrain()
    }

    /**
     * categoryid, type and page go to the service unchanged. Which page comes next and what a type
     * value selects is up to the caller.
     */
    suspend fun getFuncCategoryList(categoryid: Long, type: Int, page: Int): HttpResult<FucCategoryListModel> {
        return apiService.getFuncCategoryList(categoryid, type, page)
    }

    suspend fun getPoliticalIndex(): HttpResult<FucCategoryModel> {
        return apiService.getPoliticalIndex()
    }

    suspend fun getPoliticalList(categoryid: Long, type: Int, page: Int): HttpResult<FucCategoryListModel> {
        return apiService.getPoliticalList(categoryid, type, page)
    }

    suspend fun getFuncCategoryDetail(categoryid: Long): HttpResult<FucDetailModel> {
        return apiService.getFuncCategoryDetail(categoryid)
    }

    suspend fun getFuncPoliticalDetail(categoryid: Long): HttpResult<FucDetailModel> {
        return apiService.getFuncPoliticalDetail(categoryid)
    }

    suspend fun getSeminarIndex(): HttpResult<SeminarModel> {
        return apiService.getSeminarIndex()
    }

    suspend fun getSeminarList(categoryid: Long, type: Int, page: Int): HttpResult<FucCategoryListModel> {
        return apiService.getSeminarList(categoryid, type, page)
    }

    suspend fun getFuncSeminarDetail(categoryid: Long): HttpResult<FucDetailModel> {
        return apiService.getFuncSeminarDetail(categoryid)
    }

}
