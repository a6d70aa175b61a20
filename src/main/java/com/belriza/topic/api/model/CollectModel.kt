/*
 * Wraps the collect response's data field as CollectData.
 */
package com.belriza.topic.api.model

data class CollectModel(
    val data: CollectData
)
