package com.belriza.course.api.model

/**
 * Holds a title and its content text, both non-null strings.
 */
data class BriefModel(val title: String, val content: String)
