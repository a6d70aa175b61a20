/*
 * Enumerates CATEGORY as 1 and SERIES as 2.
 */
package com.belriza.lecture.api.model

/**
 * The JvmName on the getter stops a JVM signature clash with the explicit getVaule method.
 */
enum class LectureEnum(@get:JvmName("vauleValue") val vaule: Int) {
    CATEGORY(1), SERIES(2);

    fun getVaule(): Int {
        return vaule
    }
}
