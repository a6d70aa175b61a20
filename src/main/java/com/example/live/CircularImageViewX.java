/*
 * Crops its image to fill the view and clips the view to an oval outline that spans its full width
 * and height, so only a square view is a true circle.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a circle (avatars).
 */
public class CircularImageViewX extends AppCompatImageView {
    /** The background and image shown until (or when) an image is loaded. */
    public int defaultBackGroundColor;
    public int defaultRes;

    public CircularImageViewX(Context context) {
        this(context, null);
    }

    public CircularImageViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval covers the view's current bounds, so a non-square view shows an
                // ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline would only cast a shadow and would not clip.
        setClipToOutline(true);
    }

    /** Shows the default image on the default background. */
    public void setDefaultRes() {
        setBackgroundColor(defaultBackGroundColor);
        // A defaultRes of 0 sets no image and keeps whatever is already shown.
        if (defaultRes != 0) {
            setImageResource(defaultRes);
        }
    }
}
