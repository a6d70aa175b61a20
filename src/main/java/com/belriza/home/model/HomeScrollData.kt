/*
 * Pairs a title and a Boolean status with its required HomeScrollList entries.
 */
package com.belriza.home.model

data class HomeScrollData(
    val title:String,
    val status:Boolean,
    val data:List<HomeScrollList>
) {

}
