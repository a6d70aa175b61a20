/*
 * Holds one log record: a numeric id, then the module, module id, event and user name as strings.
 */
package com.belriza.lecture.api.model

data class LogModel(
    val id: Long,
    val model: String,                // 操作的模块
    val applyid: String,            // 模块id
    val event: String,                 // 操作
    val username: String              // 操作人名字

)
