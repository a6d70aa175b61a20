/*
 * Gives each openness level a fixed integer code, from 1 to 3.
 */
package com.belriza.commonservicemodule.base.model

enum class BaseCompontType(val vaule: Int){
    //完全开放的
    WHOLEOPEN(1),
    //只对校内开放的
    CAMPUSOPEN(2),
    //非对外开放的
    NOTPUBLIC(3)
}
