/*
 * Plain AppCompatTextView with no added behavior; unlike MediumBoldTextView it neither strokes nor
 * truncates text.
 */
package com.example.live

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MediumTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr)
