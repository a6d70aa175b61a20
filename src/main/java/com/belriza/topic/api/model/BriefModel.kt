/*
 * Pairs a title with its content text.
 */
package com.belriza.topic.api.model

data class BriefModel(
    val title: String,
    val content: String
)
