/*
 * Pairs an Int icon resource id with a display name.
 */
package com.belriza.home.model

data class MineItemList(
    val iconResId:Int,
    val name:String
) {

}
