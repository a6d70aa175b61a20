/*
 * Orders a map's entries by key in natural String order, either joined into one key-value string
 * or copied into an order-keeping LinkedHashMap. For example, {b=2, a=1} becomes "a1b2".
 */
package com.belriza.commonservicemodule.utils

object StringSort {
    fun getMapSortKeyValue(map: MutableMap<String, String>):String{
        val string = buildString {
            for (key in map.keys.toTypedArray().sorted()) {
                append(key)
                append(map[key])
            }
        }
        return string
    }

    fun sortMap(map: MutableMap<String, String>): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for(key in  map.keys.toTypedArray().sorted())
            result[key] = map[key]!!
        return result
    }
}
