/*
 * Pairs a notice list with lectures.
 */
package com.belriza.home.api.model

/**
 * lectures is a var defaulting to Lectures(), so callers may omit it and reassign it later.
 */
data class LectureData(val notice:List<Notice>,var lectures: Lectures = Lectures())
