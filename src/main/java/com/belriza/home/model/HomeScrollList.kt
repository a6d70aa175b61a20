/*
 * One scroll entry, where only url is var and can be reassigned.
 */
package com.belriza.home.model

data class HomeScrollList(
    var url:String,
    val status:Int,
    val title:String,
    val secTitle:String
) {

}
