/*
 * Maps the splash and advert kinds to the int codes stored in SplashImageLoadData.type.
 */
package com.belriza.splash.model

enum class SplashType(val vaule: Int) {
    SPLASH(1),ADVERT(2)
}
