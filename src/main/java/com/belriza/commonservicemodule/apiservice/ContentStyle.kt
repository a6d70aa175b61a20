/*
 * Holds a color string and a set of display switches; every property has a default, so
 * ContentStyle() can be built with no arguments.
 */
package com.belriza.commonservicemodule.apiservice

data class ContentStyle(
    var color: String = "#94070A",
    var content_show_switch: ContentShowSwitch = ContentShowSwitch()
){
    /**
     * Each switch is a mutable Int that defaults to 0.
     */
    data class ContentShowSwitch(
        var show_hit_count: Int = 0,
        var show_publish_date: Int = 0,
        var show_source: Int = 0,
        var show_author: Int = 0,
        var show_responsible_editor: Int = 0,
        var show_disclaimer: Int = 0,
        var show_keyword: Int = 0,
        var show_weather: Int = 0,
        var show_text_audio: Int = 0
    )
}
