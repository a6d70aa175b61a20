/*
 * Inflates the quality layout into itself and starts GONE, so it takes no space until a caller
 * shows it. The one-argument constructor passes null attributes to the second.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.live.R;

/**
 * The list of a video's qualities; a panel of the controllers, hidden until shown.
 */
public class VodQualityView extends RelativeLayout {
    public VodQualityView(Context context) {
        this(context, null);
    }

    public VodQualityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.valnovel_quality_popup_view, this, true);
        setVisibility(GONE);
    }
}
