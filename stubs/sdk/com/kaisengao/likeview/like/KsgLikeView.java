// Stand-in for KsgLikeView (com.github.kaisengao:KsgLikeView), which no registry serves: the
// live-room "like" view. Each addFavor() floats one of the given images from the bottom centre to
// the top along a random curve, fading out, then removes it.
package com.kaisengao.likeview.like;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class KsgLikeView extends FrameLayout {
    private final List<Integer> images = new ArrayList<>();
    private final Random random = new Random();

    public KsgLikeView(Context context) {
        this(context, null);
    }

    public KsgLikeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KsgLikeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Drawable resource ids to pick from; adds to those given before. */
    public void addLikeImages(Integer[] resIds) {
        images.addAll(Arrays.asList(resIds));
    }

    public void addFavor() {
        if (images.isEmpty()) return;
        final ImageView image = new ImageView(getContext());
        image.setImageResource(images.get(random.nextInt(images.size())));
        addView(image, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        image.measure(0, 0);
        final float w = image.getMeasuredWidth(), h = image.getMeasuredHeight();
        final float x0 = (getWidth() - w) / 2f, y0 = getHeight() - h;
        final float x1 = random.nextFloat() * (getWidth() - w), y1 = y0 * 2 / 3f;
        final float x2 = random.nextFloat() * (getWidth() - w), y2 = y0 / 3f;
        final float x3 = random.nextFloat() * (getWidth() - w);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(3000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue(), u = 1 - t;
            // cubic Bezier from the bottom centre to a random point on the top edge
            image.setX(u * u * u * x0 + 3 * u * u * t * x1 + 3 * u * t * t * x2 + t * t * t * x3);
            image.setY(u * u * u * y0 + 3 * u * u * t * y1 + 3 * u * t * t * y2);
            image.setAlpha(u);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(image);
            }
        });
        animator.start();
    }
}
