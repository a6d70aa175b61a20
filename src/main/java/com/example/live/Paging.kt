package com.example.live

/**
 * Where a paged list stands: the page just read and the last page there is.
 */
data class Paging(
    val currentPage: Int = 1,
    val lastPage: Int = 1
)
