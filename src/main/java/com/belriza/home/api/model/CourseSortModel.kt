/*
 * Wraps one list of Model items under the data field.
 */
package com.belriza.home.api.model

data class CourseSortModel(val data: List<Model>)
