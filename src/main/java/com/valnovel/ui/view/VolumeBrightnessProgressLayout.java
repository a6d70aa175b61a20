/*
 * Inflates its layout into itself with attachToRoot true and sets itself GONE, so it takes no room
 * until shown. The one-argument constructor delegates with null attributes.
 */
package com.valnovel.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.example.live.R;

/**
 * The volume or brightness level while a gesture changes it; a panel of the controllers, hidden until shown.
 */
public class VolumeBrightnessProgressLayout extends RelativeLayout {
    public VolumeBrightnessProgressLayout(Context context) {
        this(context, null);
    }

    public VolumeBrightnessProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.valnovel_video_volume_brightness_progress_layout, this, true);
        setVisibility(GONE);
    }
}
