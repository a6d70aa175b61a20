package com.example.live

/**
 * NONE is 0, so it matches only when no flag bits are set; other flags are tested by bitwise and.
 */
fun hasFlag(scrollFlags: Int, flag: Int): Boolean {
    if (flag == NONE) {
        return scrollFlags == flag
    }
    return scrollFlags and flag != 0
}

const val NONE = 0
const val TRANSBG = NONE + 1
const val SECONDFLOOR = TRANSBG + 1
/**
 * Equals TRANSBG, which is 1.
 */
const val FLAG_SCROLL_TOP = SECONDFLOOR - 1
const val FLAG_SCROLL_INIT = 0
const val FLAG_SCROLL_POSITION = 2
