/*
 * Pairs a state flag with the package-level Data holding reads and virtualIncrement.
 */
package com.belriza.commonservicemodule.api.model

data class Read(
    val `data`: Data,
    val state: Boolean
)
