/*
 * Holds a comment result as plain data: a success flag, an error code and a message around one
 * nested Data record.
 */
package com.belriza.commonservicemodule.api.model

data class CommentModel(
    var data: Data = Data(),
    var success: Boolean = false,
    var err: Int = 0,
    var errMsg: String = ""
) {

    /**
     * Every field defaults to an empty string or zero, so an instance needs no arguments and no
     * field starts null.
     */
    data class Data(
        var real_id: String = "",
        var type: String = "",
        var title: String = "",
        var old_content: String = "",
        var be_content: String = "",
        var add_user: String = "",
        var be_reply_user: String = "",
        var parent_id: String = "",
        var top_id: String = "",
        var content: String = "",
        var verify_flag: Int = 0,
        var addtime: Long = 0,
        var updatetime: Long = 0,
        var id: Long = 0
    )

}
