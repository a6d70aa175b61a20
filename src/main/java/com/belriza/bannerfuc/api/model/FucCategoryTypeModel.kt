/*
 * Bundles episodes with a type and a status that defaults to refresh.
 */
package com.belriza.bannerfuc.api.model

data class FucCategoryTypeModel(
    var data:MutableList<FucTrainCategroyModel> = mutableListOf(),
    var type:Int = 1,
    var status:String = "refresh"//refresh="刷新"
)
