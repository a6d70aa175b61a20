package com.example.live

/**
 * Socket message 7: the live's detail changed (times, intro).
 */
data class HeBeiLiveDetail(val data: ListData)
