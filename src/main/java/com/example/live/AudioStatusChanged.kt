/*
 * Event object carrying one flag that tells whether audio is playing.
 */
package com.example.live

data class AudioStatusChanged(var playing:Boolean)
