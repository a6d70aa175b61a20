/*
 * Rounds the corners through the view's outline rather than in drawing, so the image and
 * background are clipped alike.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a rectangle with rounded corners (8% of its smaller side).
 */
public class RoundImageViewX extends AppCompatImageView {

    public RoundImageViewX(Context context) {
        this(context, null);
    }

    public RoundImageViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int w = view.getWidth(), h = view.getHeight();
                // Worked out from the current size on each outline request: a 200 by 100 view gets
                // a radius of 8.
                outline.setRoundRect(0, 0, w, h, Math.min(w, h) * 0.08f);
            }
        });
        // Without this the outline shapes only the shadow, and the image stays square.
        setClipToOutline(true);
    }
}
