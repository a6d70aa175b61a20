/*
 * Declares two parameterless toolbar actions, f5 and gun, for implementers.
 */
package com.example.live

interface ToolBarActionF5OrTop {
    fun f5()
    fun gun()
}
