/*
 * Payload inside the HttpResult from getContentList, holding its list of components.
 */
package com.belriza.home.api.model

data class ContentList(val components: List<Components>)
