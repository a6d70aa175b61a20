/*
 * Carries two nullable strings, id and uuid, with no behaviour of its own.
 */
package com.example.live

class OnRefreshComment(val id: String?, val uuid: String?)
