/*
 * Wraps a list of listing elements, reusing the element type of LiveListModel.
 */
package com.example.live.model

data class LiveNewModel(var meta: ArrayList<LiveListModel.ElementModel>)
