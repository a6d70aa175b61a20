/*
 * Holds content style, collocation and navigation list; only content_style has a default.
 */
package com.belriza.commonservicemodule.apiservice

data class Configuration(
    var content_style: ContentStyle = ContentStyle(),
    val collocation: Collocation,
    val navigate: List<Navigate>
)
