/*
 * Response model wrapping a single MovieModel under the movie field.
 */
package com.belriza.news.api.model

data class AppCustomParamsModel(val movie: MovieModel)
