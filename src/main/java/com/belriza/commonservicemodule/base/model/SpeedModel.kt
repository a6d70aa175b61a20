package com.belriza.commonservicemodule.base.model

//实体类 封装好了 equals() and hashCode(), toString(), a componentN() functions (for destructing), and a copy() function

data class SpeedModel(
    val speed: String,
    val value: Double,
    var select: Boolean
)
