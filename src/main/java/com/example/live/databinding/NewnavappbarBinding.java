/*
 * Wraps the _newnavappbar layout, whose root is an AppBarLayout and which exposes no child views.
 * inflate builds the layout and passes its root to bind. bind only checks the root for null and
 * casts it.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.live.R;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

public final class NewnavappbarBinding implements ViewBinding {
    @NonNull
    private final AppBarLayout rootView;

    private NewnavappbarBinding(@NonNull AppBarLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewnavappbarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewnavappbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives layout params without attaching. The
        // addView below does that and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout._newnavappbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewnavappbarBinding bind(@NonNull View rootView) {
        // With no child ids to look up, the null check and the AppBarLayout cast below are the
        // only validation. A root of another type throws ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        return new NewnavappbarBinding((AppBarLayout) rootView);
    }
}
