/*
 * Binds the layout_xm_header_title layout: a LinearLayout root holding two ImageViews and a
 * TextView. The inflate overloads inflate the layout and call bind with its root. bind resolves
 * the three children in order and either returns a binding or throws a NullPointerException with
 * the resource name of the first absent id.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class LayoutXmHeaderTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView xmHeaderBack;

    @NonNull
    public final ImageView xmHeaderMore;

    @NonNull
    public final TextView xmHeaderTitle;

    private LayoutXmHeaderTitleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView xmHeaderBack, @NonNull ImageView xmHeaderMore,
            @NonNull TextView xmHeaderTitle) {
        this.rootView = rootView;
        this.xmHeaderBack = xmHeaderBack;
        this.xmHeaderMore = xmHeaderMore;
        this.xmHeaderTitle = xmHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutXmHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root stays unattached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutXmHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater uses parent only to create layout params.
        // Attaching happens on the next line, and it needs a non-null parent when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.layout_xm_header_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutXmHeaderTitleBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup id is updated to the id being searched, so a break leaves it naming
        // the missing view. If only xmHeaderMore is absent, for example, the message names
        // R.id.xmHeaderMore.
        missingId: {
            id = R.id.xmHeaderBack;
            ImageView xmHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (xmHeaderBack == null) {
                break missingId;
            }

            id = R.id.xmHeaderMore;
            ImageView xmHeaderMore = ViewBindings.findChildViewById(rootView, id);
            if (xmHeaderMore == null) {
                break missingId;
            }

            id = R.id.xmHeaderTitle;
            TextView xmHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (xmHeaderTitle == null) {
                break missingId;
            }

            // The LinearLayout cast is the last step. A root of another type throws
            // ClassCastException only after all three children were found.
            return new LayoutXmHeaderTitleBinding((LinearLayout) rootView, xmHeaderBack,
                    xmHeaderMore, xmHeaderTitle);
        }
        // getResourceName turns the leftover int id into a readable resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
