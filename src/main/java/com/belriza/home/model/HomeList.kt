/*
 * Carries one home-page section: a type Int plus seven payload fields that default to empty lists
 * or an empty string, so callers pass only what a section uses.
 */
package com.belriza.home.model

import com.belriza.home.api.model.Banner
import com.belriza.home.api.model.Components
import com.belriza.home.api.model.LectureModel
import com.belriza.home.api.model.Model
import com.belriza.news.api.model.ElementModel

/**
 * As a data class, equals and copy cover every field, the empty defaults included.
 */
data class HomeList(
    val type: Int,
    val components: List<Components> = arrayListOf(),
    val course:List<Model> = arrayListOf(),
    val subject:List<Model> = arrayListOf(),
    val lecture:List<LectureModel> = arrayListOf(),
    val banner:List<Banner> = arrayListOf(),
    val element:List<ElementModel> = arrayListOf(),
    val compontId:String = ""
) {

}
