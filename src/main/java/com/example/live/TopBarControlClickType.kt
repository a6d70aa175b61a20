/*
 * Lists top bar click types, each carrying a string value.
 */
package com.example.live

/**
 * 点击事件类型
 */
enum class TopBarControlClickType(val value: String) {
    /**
     * turn_link's value includes a trailing space, so it equals only strings with that space.
     */
    home("home"), top("top"), refresh("refresh"), third_link("third_link"), turn_link("turn_link "), spider_creation(
            "spider_creation"
    )
}
