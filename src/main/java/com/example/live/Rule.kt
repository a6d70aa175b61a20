/*
 * Holds a rule as a type code and a Long condition value.
 */
package com.example.live

data class Rule(val rule_type: Int, val condition: Long)
