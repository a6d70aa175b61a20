/*
 * Holds the privacy and extime strings nested inside a PrivacyPolicy response.
 */
package com.belriza.splash.api.model

data class Meta(val privacy: String, val extime: String)
