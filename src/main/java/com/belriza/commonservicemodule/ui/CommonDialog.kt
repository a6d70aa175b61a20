/*
 * Confirm dialog whose setters return the dialog itself, so the message and both button handlers
 * can be chained before it is shown.
 */
package com.belriza.commonservicemodule.ui

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.belriza.commonservicemodule.R
import com.belriza.commonservicemodule.databinding.DialogCommonBinding

/**
 *   desc   : 通用确认弹框（dialog_common）：提示文字 + 取消/确定
 */
class CommonDialog(context: Context) : Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {

    private val binding = DialogCommonBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    //提示文字
    fun setMessage(message: CharSequence): CommonDialog {
        binding.message.text = message
        return this
    }

    //确定点击事件
    fun setPositiveClickListener(listener: () -> Unit): CommonDialog {
        // Only the given block runs; the dialog does not dismiss itself, so the listener has to
        // call dismiss when needed.
        binding.positive.setOnClickListener { listener() }
        return this
    }

    //取消点击事件
    fun setNegativeClickListener(listener: () -> Unit): CommonDialog {
        binding.negative.setOnClickListener { listener() }
        return this
    }
}
