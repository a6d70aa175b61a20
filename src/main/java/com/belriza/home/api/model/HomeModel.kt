/*
 * Bundles course, subject, lecture and banner lists into one immutable value.
 */
package com.belriza.home.api.model

data class HomeModel(val course:List<Model>,
                val subject:List<Model>,
                val lecture:List<LectureModel>,
                val banner:List<Banner>)
