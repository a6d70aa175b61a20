/*
 * Holds course categories, recommended items and a bitmap string as one immutable value.
 */
package com.belriza.home.api.model

data class CourseModel(val category:List<CategoryModel>,val recommend:List<Model>,val bitmap:String)
