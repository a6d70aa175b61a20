/*
 * Picks the status bar's text tone from getBarTextColorIsDefault when the parent asks for it. It
 * also narrows findViewById to non-null for subclasses.
 */
package com.example.live;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base of BaseBackActivity: the status-bar activity whose bar text follows
 * getBarTextColorIsDefault (dark text when true, light text when false).
 */
public abstract class SwipeBackFragmentActivity extends FragmentActivityCustomSystemBar {

    /** The view with this id in the activity; the callers know it is in their layout. */
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        // Only the nullability annotation differs. The lookup is the parent's, so an id missing
        // from the layout still yields null at run time.
        return super.findViewById(id);
    }

    @Override
    void setBarTextColor() {
        // Light mode means dark icons on a light bar, so the default value (true) gives dark text.
        if (getBarTextColorIsDefault()) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
    }
}
