/*
 * Animator listener bound to a BaseBackActivity: it makes that activity's title bar invisible
 * (alpha 0) when an animation starts and fully opaque (alpha 1) when it ends, skipping a null
 * title bar and ignoring cancel and repeat.
 */
package com.example.live;

import android.animation.Animator;

class BaseBackActivity$6 implements android.animation.Animator.AnimatorListener {
    final BaseBackActivity $self;

    BaseBackActivity$6(BaseBackActivity activity) {
        this.$self = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        if (this.$self.mTitileBar != null) {
            this.$self.mTitileBar.setAlpha(0.0F);
        }

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (this.$self.mTitileBar != null) {
            this.$self.mTitileBar.setAlpha(1.0F);
        }

    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
