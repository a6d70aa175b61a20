/*
 * Wraps CollectData as the data field returned by collect.
 */
package com.belriza.course.api.model

data class CollectModel(
    val data: CollectData
)
