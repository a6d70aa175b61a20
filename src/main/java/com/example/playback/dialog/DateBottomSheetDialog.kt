/*
 * Shows a full-screen bottom sheet that cannot be hidden, with a date picker that stops at
 * yesterday. The positive button passes the picked date string to block and closes the dialog. The
 * negative button only closes it.
 */
package com.example.playback.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.example.playback.databinding.DialogDateBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar

class DateBottomSheetDialog(context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated when the dialog is built, so callers can reach the views before onCreate runs.
     */
    val viewBinding = DialogDateBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        // 让dialog铺满全屏
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val frameLayout =
            findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // A transparent sheet container lets the layout's own background show through.
        frameLayout?.setBackgroundResource(android.R.color.transparent)
        behavior.isHideable = false

        val datePicker = viewBinding.datePicker
        val calendar = Calendar.getInstance()
        // 设置最大日期，当前日期前1天(不能点击当天及以后的日期)
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        datePicker.maxDate = calendar.timeInMillis

        viewBinding.negative.setOnClickListener {
            dismiss()
        }
        viewBinding.positive.setOnClickListener {
            // If block was never assigned, the tap does nothing and the dialog stays open.
            if (::block.isInitialized) {
                val date = viewBinding.datePicker.date
                block(date)
                dismiss()
            }
        }
    }

    lateinit var block: (String) -> Unit

}
