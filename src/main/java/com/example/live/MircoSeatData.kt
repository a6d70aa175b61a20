/*
 * Holds one page of seat records as a list of ListData entries.
 */
package com.example.live

data class MircoSeatData(
    val pageRecords: List<ListData>
)
