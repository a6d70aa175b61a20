/*
 * A NetImageView subclass that adds public fields for a default background resource id and colour,
 * where 0xFF888888 is opaque grey; its constructors only delegate.
 */
package com.example.live;

import android.content.Context;
import android.util.AttributeSet;

public class NetImageViewX extends NetImageView {

    public int defaultBackGroundResId;
    public int defaultBackGroundColor = 0xFF888888;

    public NetImageViewX(Context context) {
        super(context);
    }

    public NetImageViewX(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public NetImageViewX(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


}
