/*
 * Callback pair for partial and exit events, each carrying params and a byte slice.
 */
package com.example.live

interface AsrEventListener {
    fun onAsrPartial(params:String,data: ByteArray, offset: Int, length: Int)
    fun onAsrExit(params:String,data: ByteArray, offset: Int, length: Int)
}
