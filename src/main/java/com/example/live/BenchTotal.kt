/*
 * Pairs a position with a total page count.
 */
package com.example.live

data class BenchTotal(var position:Int,var totalPage:Int)
