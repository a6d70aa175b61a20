/*
 * The body returned by getDeclared; Gson fills these fields from JSON keys of the same snake_case
 * names.
 */
package com.belriza.splash.api.model

data class UserPolicy(val statement_name: String, val statement:String )
