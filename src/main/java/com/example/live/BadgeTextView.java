/*
 * Builds a small white, centred 10sp text that overlays a target view. It places itself by adding
 * itself to the target's FrameLayout parent with top-end gravity, and its visibility follows the
 * count it is given.
 */
package com.example.live;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A count badge: setTargetView puts it over the top-right corner of another view (in the
 * target's FrameLayout parent), setBadgeCount shows a positive count and hides it at zero.
 */
public class BadgeTextView extends AppCompatTextView {

    public BadgeTextView(Context context) {
        this(context, null);
    }

    public BadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setTextSize(10);
        setGravity(Gravity.CENTER);
    }

    public void setTargetView(View target) {
        // Does nothing if the badge is already attached somewhere, or if the target's parent is
        // not a FrameLayout, so calling it twice adds it only once.
        if (getParent() != null || !(target.getParent() instanceof FrameLayout)) {
            return;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        ((FrameLayout) target.getParent()).addView(this, lp);
    }

    public void setBadgeCount(long count) {
        setText(String.valueOf(count));
        // A zero or negative count hides the badge, though its text is still updated.
        setVisibility(count > 0 ? VISIBLE : GONE);
    }
}
