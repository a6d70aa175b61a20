/*
 * Binds the root of the activity_login_mode layout and its six required children (back, bg_bottom,
 * logo and the three mode views) into final fields. inflate builds the tree and delegates to bind,
 * which checks each ID in a fixed order and either constructs the binding or throws, naming the
 * first missing view. Every child is held as a plain View, so callers that need a subtype must
 * cast.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.login.R;

public final class ActivityLoginModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View back;
    public final View bgBottom;
    public final View logo;
    public final View modeEducation;
    public final View modeLocal;
    public final View modeSchool;

    private ActivityLoginModeBinding(ConstraintLayout rootView, View back, View bgBottom, View logo,
            View modeEducation, View modeLocal, View modeSchool) {
        this.rootView = rootView;
        this.back = back;
        this.bgBottom = bgBottom;
        this.logo = logo;
        this.modeEducation = modeEducation;
        this.modeLocal = modeLocal;
        this.modeSchool = modeSchool;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so bind always gets the layout's own root. addView
     * attaches it only when requested, and in that case parent must be non-null.
     */
    public static ActivityLoginModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks decides which ID is reported when several views are missing. If both
     * logo and mode_local are absent, the message names logo, because its check runs first.
     */
    public static ActivityLoginModeBinding bind(View rootView) {
        int id = R.id.back;
        View back = ViewBindings.findChildViewById(rootView, id);
        if (back != null) {
            id = R.id.bg_bottom;
            View bgBottom = ViewBindings.findChildViewById(rootView, id);
            if (bgBottom != null) {
                id = R.id.logo;
                View logo = ViewBindings.findChildViewById(rootView, id);
                if (logo != null) {
                    id = R.id.mode_education;
                    View modeEducation = ViewBindings.findChildViewById(rootView, id);
                    if (modeEducation != null) {
                        id = R.id.mode_local;
                        View modeLocal = ViewBindings.findChildViewById(rootView, id);
                        if (modeLocal != null) {
                            id = R.id.mode_school;
                            View modeSchool = ViewBindings.findChildViewById(rootView, id);
                            if (modeSchool != null) {
                                // rootView must be a ConstraintLayout; otherwise this cast throws
                                // ClassCastException even after all six views have been found.
                                return new ActivityLoginModeBinding((ConstraintLayout) rootView, back, bgBottom, logo, modeEducation, modeLocal, modeSchool);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
