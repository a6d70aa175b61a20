/*
 * Lists top bar control kinds, each carrying a string value equal to its constant name.
 */
package com.example.live

/**
 * 控件类型
 */
enum class TopBarControlType(val value: String) {
    appfac("appfac"), text("text"), navigate("navigate"), searchBox("searchBox"), searchBtn("searchBtn"), logo(
            "logo"
    ),
    date("date"), weather("weather"), qrCode("qrCode"), member("member"), voiceHelper("voiceHelper"), integral("integral")
}
