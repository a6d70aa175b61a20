/*
 * Contract for adding, removing and querying a single CMP26 flag.
 */
package com.example.live

interface ICMP26Holder {
    fun addCMP26Flag()
    fun removeCMP26Flag()
    fun hasCMP26(): Boolean
}
