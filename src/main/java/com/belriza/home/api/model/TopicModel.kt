/*
 * Wraps one TopicSortModel, with its video and person lists, under category.
 */
package com.belriza.home.api.model

data class TopicModel(
    val category: TopicSortModel
)
