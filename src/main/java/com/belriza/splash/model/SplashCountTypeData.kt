/*
 * Groups a type value, a totalTime count and a skip flag.
 */
package com.belriza.splash.model

data class SplashCountTypeData(
    var type : Int,
    var totalTime: Int,
    var skip: Boolean
)
