/*
 * Pairs an article id with its authority result, which may be null.
 */
package com.example.live.model

import com.belriza.commonservicemodule.api.base.HttpResult

data class AuthorityLive(var id: Long, var result: HttpResult<out Any>?)
