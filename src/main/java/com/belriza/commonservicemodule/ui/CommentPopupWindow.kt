/*
 * Shows the comment layout as a focusable, full-width popup whose submit button passes the trimmed
 * text to block. Callers set block and show the popup themselves, and clearText empties the field
 * without sending anything.
 */
package com.belriza.commonservicemodule.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import com.belriza.commonservicemodule.databinding.PopupCommentBinding

/**
 * 评论输入框：底部弹出，提交的非空内容交给 block 后清空并关闭
 */
class CommentPopupWindow(activity: Activity) : PopupWindow(activity) {
    private val binding = PopupCommentBinding.inflate(LayoutInflater.from(activity))

    /**
     * Renames the property setter on the JVM so it does not clash with setBlock below, which has
     * the same signature.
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
            val content = binding.editText.text.toString().trim()
            // Whitespace-only input trims to empty, so nothing is sent and the popup stays open.
            if (content.isNotEmpty()) {
                block(content)
                binding.editText.setText("")
                dismiss()
            }
        }
    }

    fun setBlock(block: (String) -> Unit) {
        this.block = block
    }

    //清空输入框
    fun clearText() {
        binding.editText.setText("")
    }
}
