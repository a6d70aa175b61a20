package com.belriza.topic.api.model

/**
 * A person's publications, under a data field.
 */
data class CompositionData(
    val data: List<Composition>
)
