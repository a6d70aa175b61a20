/*
 * Carries two integer settings, isSkip and showTime, and a list of strings.
 */
package com.belriza.commonservicemodule.apiservice

data class StartImageList(
    val isSkip: Int,
    val showTime: Int,
    val auto: List<String>
)
