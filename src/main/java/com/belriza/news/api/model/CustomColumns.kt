/*
 * Model holding a single share_logo string value.
 */
package com.belriza.news.api.model

data class CustomColumns(
        val share_logo: String
)
