/*
 * Wraps a single TeacherModel in its info field.
 */
package com.belriza.recomend.api.model

data class AwardVideoModel(val info: TeacherModel)
