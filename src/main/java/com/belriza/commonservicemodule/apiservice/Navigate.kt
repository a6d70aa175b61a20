/*
 * Carries an id number and two name strings, name and sname.
 */
package com.belriza.commonservicemodule.apiservice

data class Navigate(
    val id: Long,
    val name: String,
    val sname: String
)
