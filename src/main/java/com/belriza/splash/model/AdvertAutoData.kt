/*
 * One advert entry with url, audio, seconds and turn_url; the no-arg constructor gives empty
 * strings and zero.
 */
package com.belriza.splash.model

data class AdvertAutoData(var url : String, var audio: String, var seconds: Int, var turn_url: String){
    constructor() : this("","",0,"")
}
