package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.live.R;

/**
 * Data-binding base for the loading layout; the concrete view lookup and binding lives in the Impl
 * subclass.
 */
public abstract class LibRequestLoadingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageLoading;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * _localFieldCount is how many observable fields the binding tracks; the Impl passes zero.
     */
    protected LibRequestLoadingLayoutBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageLoading, RelativeLayout loadingLayout,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLoading = imageLoading;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LibRequestLoadingLayoutBinding>inflateInternal(inflater, R.layout.lib_request_loading_layout, root, attachToRoot, component);
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LibRequestLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and false, the view is inflated detached and the caller must add it.
        return ViewDataBinding.<LibRequestLoadingLayoutBinding>inflateInternal(inflater, R.layout.lib_request_loading_layout, null, false, component);
    }

    @NonNull
    public static LibRequestLoadingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LibRequestLoadingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library check that view was inflated from this layout before it
        // is cast.
        return (LibRequestLoadingLayoutBinding)bind(component, view, R.layout.lib_request_loading_layout);
    }
}
