/*
 * Holds the error code and message returned by the collect call.
 */
package com.belriza.lecture.api.model

data class CollectData(
  val err: Int,
  val errMsg: String
)
