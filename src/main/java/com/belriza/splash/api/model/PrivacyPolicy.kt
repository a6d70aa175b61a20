/*
 * The body returned by getPrivacyPolicy, whose only content is the nested Meta.
 */
package com.belriza.splash.api.model

data class PrivacyPolicy(val meta: Meta)
