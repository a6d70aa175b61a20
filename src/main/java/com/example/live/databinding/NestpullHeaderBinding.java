/*
 * Binds the nestpull_header layout, which is inflated directly into a required parent that then
 * acts as the root. inflate adds the layout's views to the parent and calls bind on that parent.
 * bind looks up the header layer, arrow, hint text, progress bar and two TextViews in a fixed
 * order. It builds the binding only when all six are present and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

import java.util.Objects;

public final class NestpullHeaderBinding implements ViewBinding {
    /**
     * Plain View because the root is the caller's parent, not a view created by this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout basicStyleHeaderLayer;

    @NonNull
    public final ImageView headerArrow;

    @NonNull
    public final TextView headerHint;

    @NonNull
    public final ProgressBar headerProgressbar;

    @NonNull
    public final TextView lastedTxt;

    @NonNull
    public final TextView refreshTime;

    private NestpullHeaderBinding(@NonNull View rootView,
            @NonNull RelativeLayout basicStyleHeaderLayer, @NonNull ImageView headerArrow,
            @NonNull TextView headerHint, @NonNull ProgressBar headerProgressbar,
            @NonNull TextView lastedTxt, @NonNull TextView refreshTime) {
        this.rootView = rootView;
        this.basicStyleHeaderLayer = basicStyleHeaderLayer;
        this.headerArrow = headerArrow;
        this.headerHint = headerHint;
        this.headerProgressbar = headerProgressbar;
        this.lastedTxt = lastedTxt;
        this.refreshTime = refreshTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NestpullHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent must be non-null: the layout's views are added into it and it becomes the
        // root.
        Objects.requireNonNull(parent, "parent");
        // With a non-null parent, this inflate overload attaches the inflated views to it, so
        // nothing is added separately.
        inflater.inflate(R.layout.nestpull_header, parent);
        // The parent, not the return value of inflate, is bound. All six lookups therefore run
        // against the parent's descendants.
        return bind(parent);
    }

    @NonNull
    public static NestpullHeaderBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order basicStyleHeaderLayer, header_arrow, header_hint,
        // header_progressbar, lastedTxt, refresh_time. A break leaves id at the first one that
        // returned null.
        missingId: {
            id = R.id.basicStyleHeaderLayer;
            RelativeLayout basicStyleHeaderLayer = ViewBindings.findChildViewById(rootView, id);
            if (basicStyleHeaderLayer == null) {
                break missingId;
            }

            id = R.id.header_arrow;
            ImageView headerArrow = ViewBindings.findChildViewById(rootView, id);
            if (headerArrow == null) {
                break missingId;
            }

            id = R.id.header_hint;
            TextView headerHint = ViewBindings.findChildViewById(rootView, id);
            if (headerHint == null) {
                break missingId;
            }

            id = R.id.header_progressbar;
            ProgressBar headerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (headerProgressbar == null) {
                break missingId;
            }

            id = R.id.lastedTxt;
            TextView lastedTxt = ViewBindings.findChildViewById(rootView, id);
            if (lastedTxt == null) {
                break missingId;
            }

            id = R.id.refresh_time;
            TextView refreshTime = ViewBindings.findChildViewById(rootView, id);
            if (refreshTime == null) {
                break missingId;
            }

            // No cast is applied to rootView, so any View is accepted once all six children are
            // found.
            return new NestpullHeaderBinding(rootView, basicStyleHeaderLayer, headerArrow,
                    headerHint, headerProgressbar, lastedTxt, refreshTime);
        }
        // Reached only by a break. getResourceName gives the full name of the id left in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
