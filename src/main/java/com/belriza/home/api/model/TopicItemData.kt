/*
 * Wraps a list of Model values under one data property.
 */
package com.belriza.home.api.model

data class TopicItemData(val data:List<Model>)
