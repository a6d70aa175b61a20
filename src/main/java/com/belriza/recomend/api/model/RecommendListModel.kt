/*
 * One page of recommended videos; any entry may be null.
 */
package com.belriza.recomend.api.model

data class RecommendListModel(val data: List<RecommendBaseModel?>)
