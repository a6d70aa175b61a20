/*
 * Inflates its layout into itself with attachToRoot true, then sets itself GONE, so it takes no
 * space until a caller makes it visible. The one-argument constructor passes null attributes.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.live.R;

/**
 * The time a drag on the progress bar goes to; a panel of the controllers, hidden until shown.
 */
public class VideoProgressLayout extends RelativeLayout {
    public VideoProgressLayout(Context context) {
        this(context, null);
    }

    public VideoProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.valnovel_video_progress_layout, this, true);
        setVisibility(GONE);
    }
}
