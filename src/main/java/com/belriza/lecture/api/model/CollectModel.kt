/*
 * Wraps CollectData under data, the payload LectureService.collect returns.
 */
package com.belriza.lecture.api.model

data class CollectModel(
  val data: CollectData
)
