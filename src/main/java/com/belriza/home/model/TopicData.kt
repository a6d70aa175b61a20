/*
 * Bundles a title and a more text with its list of TopicList entries.
 */
package com.belriza.home.model

data class TopicData(
    val title:String,
    val more:String,
    val topic:List<TopicList>
) {

}
