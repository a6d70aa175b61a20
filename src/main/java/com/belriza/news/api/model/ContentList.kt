/*
 * Top-level content response: components, plus a meta list of elements.
 */
package com.belriza.news.api.model

data class ContentList(
        val components: List<Components>,
        val meta: List<ElementModel>
)
