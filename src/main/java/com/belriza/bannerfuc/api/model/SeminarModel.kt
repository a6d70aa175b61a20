package com.belriza.bannerfuc.api.model

/**
 *  专题研讨
 *
 **/
data class SeminarModel(
    val category: MutableList<BaseModel>
)
