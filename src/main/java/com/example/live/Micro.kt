/*
 * Shared constants: an image type code string and four live state codes numbered 0 to 3.
 */
package com.example.live

const val TYPE_IMG = "1"
const val STATE_PRE = 0
const val STATE_ING = 1
const val STATE_OVER = 2
const val STATE_LOOK_BACK = 3
