/*
 * Uses the same submit flow as the comment popup, but is built on any Context with the danmaku
 * layout, where the input field is content; it has no clearText.
 */
package com.belriza.commonservicemodule.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.belriza.commonservicemodule.databinding.PopupDanmakuBinding

/**
 * 弹幕输入框：底部弹出，提交的非空内容交给 block 后清空并关闭
 */
class DanmakuPopupWindow(context: Context) : PopupWindow(context) {
    private val binding = PopupDanmakuBinding.inflate(LayoutInflater.from(context))

    /**
     * Renamed on the JVM so the property setter does not clash with the setBlock function of the
     * same signature.
     */
    @set:JvmName("assignBlock")
    var block: (String) -> Unit = {}

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        binding.submit.setOnClickListener {
            val content = binding.content.text.toString().trim()
            // Text that trims to empty is not sent and leaves the popup open.
            if (content.isNotEmpty()) {
                block(content)
                binding.content.setText("")
                dismiss()
            }
        }
    }

    fun setBlock(block: (String) -> Unit) {
        this.block = block
    }
}
