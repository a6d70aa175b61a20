/*
 * Applies a bundled font to a TextView only when the use_custom_font string resource is "1",
 * loading the Typeface once into a file-level cache.
 */
package com.example.live

import android.graphics.Typeface
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

private var myFont:Typeface? = null

fun TextView.setTextViewFont(){
    if ("1" == context.resources.getString(R.string.use_custom_font)){
        try {
            if (null == myFont){
                // The application context is used because the Typeface outlives this view in the
                // top-level cache.
                val app = context.applicationContext
                myFont = ResourcesCompat.getFont(app, R.font.app_font)
            }
            typeface = myFont
            // Padding is switched off only after the typeface was set; a failure leaves both
            // unchanged.
            includeFontPadding = false
        }catch (_:Exception){
            //不支持自定义字体
        }

    }
}
