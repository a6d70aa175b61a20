/*
 * Thickens text by drawing glyphs with both fill and stroke, using a stroke width from the XML
 * strokeWidth attribute that defaults to 0.9. It also cuts text longer than mediumMaxLength
 * characters and appends an ellipsis, with 0 meaning no limit.
 */
package com.example.live

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * 粗体的 TextView
 */
open class MediumBoldTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context, attrs, defStyleAttr
) {
    private var mStrokeWidth = 0.9f
    private var mMaxLength = 0

    /**
     * Example: with a limit of 5, "abcdefg" becomes "abcde..." while "abcde" is kept. Text set
     * during superclass construction, such as android:text from XML, is handled before mMaxLength
     * is read, so only later setText calls are cut.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (mMaxLength != 0 && !text.isNullOrEmpty() && text.length > mMaxLength) {
            super.setText(SpannableStringBuilder(text.subSequence(0, mMaxLength)).append("..."), type)
            return
        }
        super.setText(text, type)
    }

    /**
     * Changes only the paint; mStrokeWidth keeps the XML value, and invalidate redraws with the
     * new width.
     */
    fun setStrokeWidth(width: Float) {
        val paint = paint
        paint.strokeWidth = width
        paint.style = Paint.Style.FILL_AND_STROKE
        invalidate()
    }

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        mStrokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        mMaxLength = ta.getInt(R.styleable.MediumBoldTextView_mediumMaxLength, 0)
        val paint = paint
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        // The TypedArray is recycled only after both values are read.
        ta.recycle()
    }
}
