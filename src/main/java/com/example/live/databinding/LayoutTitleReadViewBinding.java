/*
 * Binds the layout_title_read_view layout, a RelativeLayout root holding an ImageView and a
 * ReadPlayView2. The inflate overloads inflate the layout and pass its root to bind. bind casts
 * the root, then finds the two children by id, throwing a NullPointerException named after the
 * first missing one. getRoot() and readLayout return the same view.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.belriza.commonservicemodule.ui.ReadPlayView2;

public final class LayoutTitleReadViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from the root by cast, so it is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout readLayout;

    @NonNull
    public final ImageView readNews;

    @NonNull
    public final ReadPlayView2 readView;

    private LayoutTitleReadViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout readLayout, @NonNull ImageView readNews,
            @NonNull ReadPlayView2 readView) {
        this.rootView = rootView;
        this.readLayout = readLayout;
        this.readNews = readNews;
        this.readView = readView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleReadViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleReadViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets layout params come from parent while
        // attaching stays under attachToParent. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.layout_title_read_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleReadViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Unlike the lookups, this cast runs first. A root that is not a RelativeLayout
            // therefore throws ClassCastException before any child id is checked.
            RelativeLayout readLayout = (RelativeLayout) rootView;

            id = R.id.readNews;
            ImageView readNews = ViewBindings.findChildViewById(rootView, id);
            if (readNews == null) {
                break missingId;
            }

            id = R.id.readView;
            // The view with this id must be a ReadPlayView2, or the assignment throws
            // ClassCastException.
            ReadPlayView2 readView = ViewBindings.findChildViewById(rootView, id);
            if (readView == null) {
                break missingId;
            }

            return new LayoutTitleReadViewBinding((RelativeLayout) rootView, readLayout, readNews,
                    readView);
        }
        // Only reached by a break. id then holds R.id.readNews or R.id.readView, whichever lookup
        // failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
