/*
 * Adds one TextView for each item and animates its translationX from the view's width to minus the
 * width, with a linear interpolator. A listener removes the TextView when the animation ends, so
 * finished lines do not pile up.
 */
package com.example.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Danmaku over the live video: each added item crosses the view from right to left on one of a
 * few rows and is removed when it has left. Items are only shown while Flag is on.
 */
public class DanmuView extends FrameLayout {
    /** Whether danmaku are shown; items added while it is off are dropped. */
    public boolean Flag;
    private static final int ROWS = 4;
    /**
     * Rows are used in turn, 0 to 3, and then wrap.
     */
    private int nextRow;

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(DanmuItem item) {
        if (!Flag || item == null || item.text == null) {
            return;
        }
        TextView tv = new TextView(getContext());
        tv.setText(item.text);
        tv.setTextColor(item.color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, item.size);
        tv.setSingleLine(true);
        int row = nextRow;
        nextRow = (nextRow + 1) % ROWS;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        // Rows are 1.5 text sizes apart: with size 30px, row 2 sits 90px down.
        lp.topMargin = (int) (row * item.size * 1.5f);
        addView(tv, lp);
        int width = getWidth();
        // Starts at the right edge before the animator's first frame, so the line does not flash
        // at the left.
        tv.setTranslationX(width);
        // A row crosses the view in 8 s at speed 1, 8/speed s faster ones.
        long duration = 8000L / Math.max(1, item.speed);
        ObjectAnimator anim = ObjectAnimator.ofFloat(tv, "translationX", width, -width);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(duration);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(tv);
            }
        });
        anim.start();
    }
}
