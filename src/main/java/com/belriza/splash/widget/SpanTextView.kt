/*
 * Renders a list of text models as one styled text, and turns each clickable model into a blue
 * link with no underline. setText stores the models and the listener, builds one SpannableString
 * per model and appends them in list order. Each clickable piece carries a span that remembers its
 * index in that list. A tap on a link reports that index to the listener and then rebuilds the
 * whole text from the stored models, so setText must run before any span can fire.
 */
package com.belriza.splash.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class SpanTextView : AppCompatTextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private lateinit var listener: SpanClickListener
    /**
     * The first model replaces any existing text and later ones are appended, so an empty list
     * leaves the previous text in place.
     */
    fun setText(spanModels: List<BaseSpanModel>, listener: SpanClickListener) {
        this.spanModels = spanModels
        this.listener = listener
        isClickable = true
        // Without LinkMovementMethod, the ClickableSpan pieces would not receive touch events.
        movementMethod = LinkMovementMethod.getInstance()
        for (i in spanModels.indices) {
            val spanModel = spanModels[i]
            val content = if (spanModel is ClickSpanModel) {
                // Passes i, the index in the full list, so for a list of text, link, text, link
                // the links report 1 and 3.
                getClickableSpan(i, spanModel)
            } else {
                SpannableString(spanModel.content)
            }
            if (i == 0) {
                this.text = content
            } else {
                this.append(content)
            }
        }
    }

    private lateinit var spanModels: List<BaseSpanModel>

    private fun getClickableSpan(position: Int, spanModel: ClickSpanModel): SpannableString {
        val content = SpannableString(spanModel.content)
        val length = content.length
        content.setSpan(MyClickableSpan(position), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        content.setSpan(
            ForegroundColorSpan(Color.parseColor("#1296DB")),
            0,
            length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Clears the paint's underline flag so the link is marked by color alone.
        content.setSpan(NoUnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    open class BaseSpanModel {
        lateinit var content: String
    }
    class TextSpanModel: BaseSpanModel()
    class ClickSpanModel : BaseSpanModel() {
        var id: Int = 0
    }

    inner class MyClickableSpan internal constructor(private val position: Int) :
        ClickableSpan(), OnClickListener {
        override fun onClick(v: View) {
            listener.onClickListener(position)
            // Rebuilds the text from the stored models and listener after each tap.
            setText(spanModels,listener)
        }
    }

    class NoUnderlineSpan : UnderlineSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    interface SpanClickListener {
        fun onClickListener(position: Int)
    }
}
