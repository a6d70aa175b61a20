/*
 * Describes one course section: an Int type plus recommend, bitmap and courseSort, each defaulting
 * to empty.
 */
package com.belriza.home.model

import com.belriza.home.api.model.CategoryModel
import com.belriza.home.api.model.Model

data class CourseList(
    val type: Int,
    val recommend: List<Model> = arrayListOf(),
    val bitmap: String = "",
    val courseSort:List<CategoryModel> = arrayListOf()
    ) {

}
