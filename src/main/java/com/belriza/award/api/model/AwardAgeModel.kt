/*
 * Holds the category list returned by the award age endpoint.
 */
package com.belriza.award.api.model

data class AwardAgeModel(val category: List<BaseModel>)
