/*
 * Immutable holder pairing a mutable list of FinalData items with paging information.
 */
package com.example.live

data class MiddleData(
    val meta: MutableList<FinalData>,

    val paging: Paging
)
