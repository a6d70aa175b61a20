/*
 * Mutable red packet message model whose fields all start as null or zero. Both constructors
 * assign every field, so an instance can be created empty and filled later, or built fully in one
 * call.
 */
package com.example.live

class MSG_RedPackage {
    var scene_code: String? = null
    var scene_name: String? = null
    var blessing: String? = null
    var redpack_type = 0
    var active_module = 0
    var start_time: Long = 0
    var end_time: Long = 0
    var status = 0
    var advance_time: Long = 0
    var rule: Rule? = null
    var isRob = 0
    var moneyInfo: MoneyInfo? = null

    /**
     * Delegates to the full constructor with nulls and zeros that match the property defaults.
     */
    constructor() : this(null, null, null, 0, 0, 0L, 0L, 0, 0L, null, 0, null)

    /**
     * The body runs after the property initializers, so these argument values replace the
     * defaults.
     */
    constructor(
        scene_code: String?,
        scene_name: String?,
        blessing: String?,
        redpack_type: Int,
        active_module: Int,
        start_time: Long,
        end_time: Long,
        status: Int,
        advance_time: Long,
        rule: Rule?,
        isRob: Int,
        moneyInfo: MoneyInfo?
    ) {
        this.scene_code = scene_code
        this.scene_name = scene_name
        this.blessing = blessing
        this.redpack_type = redpack_type
        this.active_module = active_module
        this.start_time = start_time
        this.end_time = end_time
        this.status = status
        this.advance_time = advance_time
        this.rule = rule
        this.isRob = isRob
        this.moneyInfo = moneyInfo
    }
}
