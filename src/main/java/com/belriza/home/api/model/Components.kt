/*
 * Describes one content component: its ids, titles, category, navigation id and ElementModel
 * entries.
 */
package com.belriza.home.api.model

import com.belriza.news.api.model.ElementModel

data class Components(
    val id: Long,
    val widget: Long,
    val title: String,
    val sname: String,
    val category: Int,
    val element: List<ElementModel>,
    val navigate_id: String,
)
