/*
 * Adds no behaviour of its own to NestedScrollView. The two constructors let it be built in code
 * or inflated from XML.
 */
package com.example.live;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view an article's title, body (web view) and bars scroll in.
 */
public class WebViewScroll extends NestedScrollView {

    public WebViewScroll(Context context) {
        super(context);
    }

    public WebViewScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
