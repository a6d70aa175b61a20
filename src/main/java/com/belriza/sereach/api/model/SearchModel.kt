/*
 * Wraps the items of one page of search results in its data list.
 */
package com.belriza.sereach.api.model

data class SearchModel(
        val data: List<Model>
)
