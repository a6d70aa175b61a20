/*
 * Holds one MovieModel in its movie property.
 */
package com.belriza.home.api.model

data class AppCustomParamsModel(
    val movie: MovieModel
)
