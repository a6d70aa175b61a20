/*
 * Inflates base_badge_view into itself and keeps its image and text views. The setters work
 * directly on those two views, and the getters expose them for anything the setters do not cover.
 */
package com.example.live;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.live.databinding.BaseBadgeViewBinding;

/**
 * An icon with a small count badge over its corner (layout base_badge_view).
 */
public class BadgeView extends FrameLayout {
    protected Context mContext;
    protected ImageView badgeImageView;
    protected TextView badgeTextView;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs from the constructor, so a subclass that overrides it runs before its own
        // fields are initialised.
        initView(context, attrs, defStyleAttr);
    }

    protected void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        // attachToRoot true adds the inflated layout as this view's children.
        BaseBadgeViewBinding binding = BaseBadgeViewBinding.inflate(LayoutInflater.from(context), this, true);
        badgeImageView = binding.badgeImageView;
        badgeTextView = binding.badgeTextView;
    }

    public ImageView getBadgeImageView() {
        return badgeImageView;
    }

    public TextView getBadgeTextView() {
        return badgeTextView;
    }

    public void setsetBadgeImageDrawable(Drawable drawable) {
        badgeImageView.setImageDrawable(drawable);
    }

    public void setBadgeText(String text) {
        badgeTextView.setText(text);
    }

    public void showBadgeText(boolean show) {
        badgeTextView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setBadgeTextBgColor(int color) {
        // A flat colour replaces any rounded background set by the overload below.
        badgeTextView.setBackgroundColor(color);
    }

    /** A rounded badge background of the given corner radius (px) and colour. */
    public void setBadgeTextBgColor(int radius, int color) {
        // A new drawable on each call, so badges never share one background.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(radius);
        bg.setColor(color);
        badgeTextView.setBackground(bg);
    }
}
