/*
 * Mutable record of an audio entry: ids, type, name, logo, URL, InnerCode and prop1.
 */
package com.example.live

class AudioListItem {
    var id:Int = 0
    var type:Int = 0
    var site_id:Int = 0
    var name:String = ""
    var logo:String = ""
    var url:String = ""
    var InnerCode:String =""
    var prop1:String? = null
}
