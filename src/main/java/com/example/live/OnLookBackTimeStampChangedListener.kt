/*
 * Single-method callback that receives a Long time value when notified.
 */
package com.example.live

interface OnLookBackTimeStampChangedListener {
    fun onLookBackTimeStampChanged(time: Long)
}
