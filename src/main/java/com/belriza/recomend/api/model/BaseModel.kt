/*
 * Category entry from the recommend index, carrying its BaseChildModel children.
 */
package com.belriza.recomend.api.model

data class BaseModel(val id: Long, val name: String, val pid: Long, val sort: Long, val addtime: Long, val updatetime: Long, val type: Int, val img: String, val child: List<BaseChildModel>)
