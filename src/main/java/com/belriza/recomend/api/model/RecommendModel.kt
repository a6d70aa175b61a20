/*
 * Payload of the recommend index: categories plus recommended items.
 */
package com.belriza.recomend.api.model

data class RecommendModel(val category: List<BaseModel>, val recommend: List<RecommendBaseModel>)
