package com.belriza.home.api.model

/**
 * One page of lectures under the "data" key; empty when the server sends none.
 */
data class Lectures(val data: List<LectureModel> = arrayListOf())
