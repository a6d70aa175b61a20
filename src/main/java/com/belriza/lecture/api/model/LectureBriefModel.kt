/*
 * Holds a title and a content string.
 */
package com.belriza.lecture.api.model

data class LectureBriefModel(
  val title: String,
  val content: String
)
