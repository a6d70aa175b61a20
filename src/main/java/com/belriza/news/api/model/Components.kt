/*
 * One content component: its identifiers, title and list of elements.
 */
package com.belriza.news.api.model

data class Components(
        val id: Long,
        val widget: Long,
        val title: String,
        val sname: String,
        val category: Int,
        val element: List<ElementModel>
)
