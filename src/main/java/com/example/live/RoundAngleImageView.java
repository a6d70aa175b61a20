/*
 * When radius is positive, clips the ImageView's drawing to a rounded rectangle covering its
 * measured size, using radius for both corner radii.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundAngleImageView extends ImageView {

    //圆角
    public int radius = 0;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the value; it takes effect the next time the view is drawn.
     */
    public void setRadius(int radius) {
        this.radius = radius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(radius>0){
            Path path = new Path();
            RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            // Clipping must come before super.onDraw so the image is drawn inside the rounded
            // path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
