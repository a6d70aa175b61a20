/*
 * An advert payload holding an is_skip string and a list of AdvertAutoData, empty by default.
 */
package com.belriza.splash.model

data class AdvertData(
    var is_skip: String,
    var auto:List<AdvertAutoData>
){
    constructor() : this("", arrayListOf())
}
