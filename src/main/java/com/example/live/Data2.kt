/*
 * One page of PageList records, with its page position and a next-page flag.
 */
package com.example.live

data class Data2(
    val `pageRecords`: List<PageList>,
    val `currentPage`: Int,
    val `pageCount`: Int,
    val `hasNextPage`: Boolean
)
