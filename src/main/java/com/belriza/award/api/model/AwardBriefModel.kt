/*
 * Mutable title and content pair, both defaulting to empty strings.
 */
package com.belriza.award.api.model

data class AwardBriefModel(
    var title: String = "",
    var content: String = "",
)
