/*
 * Binds the lib_request_loading_layout layout, a RelativeLayout root holding an ImageView and a
 * ProgressBar. The inflate overloads inflate the layout and hand the root to bind. bind requires
 * both children and otherwise throws a NullPointerException naming the missing one.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding of the loading layout (lib_request_loading_layout), whose root is loadingLayout.
 */
public final class LibRequestLoadingLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageLoading;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * rootView and loadingLayout receive the same view, as bind passes the root for both.
     */
    private LibRequestLoadingLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLoading,
            @NonNull RelativeLayout loadingLayout, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imageLoading = imageLoading;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false gives the new view layout params from root without
        // adding it. The addView below does the adding, so attachToRoot true needs a non-null
        // root.
        View view = inflater.inflate(R.layout.lib_request_loading_layout, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the view is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding bind(@NonNull View view) {
        // Nested checks keep id at the id that failed. If image_loading is absent, id stays
        // R.id.image_loading. If only progressBar is absent, id has moved on to R.id.progressBar.
        int id = R.id.image_loading;
        ImageView imageLoading = ViewBindings.findChildViewById(view, id);
        if (imageLoading != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                // The root itself is loadingLayout, taken by cast only after both children are
                // found.
                RelativeLayout loadingLayout = (RelativeLayout) view;
                return new LibRequestLoadingLayoutBinding(loadingLayout, imageLoading, loadingLayout, progressBar);
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
