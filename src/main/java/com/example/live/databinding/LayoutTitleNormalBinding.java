/*
 * Binds the layout_title_normal layout, whose root is a ConstraintLayout holding four TextViews
 * for author, publish date, source and hit count. inflate builds the layout and delegates to bind.
 * bind looks up each TextView in turn and fails with a NullPointerException that names the first
 * missing id. The root is exposed both through getRoot() and as normalInfoLayout, so the two
 * always refer to the same view.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class LayoutTitleNormalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView authorName;

    @NonNull
    public final TextView mNewsPublishDate;

    @NonNull
    public final TextView mNewsSource;

    @NonNull
    public final TextView newsHitCountLabel;

    /**
     * Same object as rootView, because bind fills it from the root by cast.
     */
    @NonNull
    public final ConstraintLayout normalInfoLayout;

    private LayoutTitleNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView authorName, @NonNull TextView mNewsPublishDate,
            @NonNull TextView mNewsSource, @NonNull TextView newsHitCountLabel,
            @NonNull ConstraintLayout normalInfoLayout) {
        this.rootView = rootView;
        this.authorName = authorName;
        this.mNewsPublishDate = mNewsPublishDate;
        this.mNewsSource = mNewsSource;
        this.newsHitCountLabel = newsHitCountLabel;
        this.normalInfoLayout = normalInfoLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater only uses parent for layout params. The later
        // addView does the attaching and fails if attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.layout_title_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleNormalBinding bind(@NonNull View rootView) {
        int id;
        // The id variable is set before every lookup so that, after a break, it holds the id of
        // the view that was not found.
        missingId: {
            id = R.id.authorName;
            TextView authorName = ViewBindings.findChildViewById(rootView, id);
            if (authorName == null) {
                break missingId;
            }

            id = R.id.mNewsPublishDate;
            TextView mNewsPublishDate = ViewBindings.findChildViewById(rootView, id);
            if (mNewsPublishDate == null) {
                break missingId;
            }

            id = R.id.mNewsSource;
            TextView mNewsSource = ViewBindings.findChildViewById(rootView, id);
            if (mNewsSource == null) {
                break missingId;
            }

            id = R.id.newsHitCountLabel;
            TextView newsHitCountLabel = ViewBindings.findChildViewById(rootView, id);
            if (newsHitCountLabel == null) {
                break missingId;
            }

            // The cast comes after the four lookups. A missing TextView is therefore reported by
            // the NullPointerException below even when the root is of another type. Only a root
            // whose four children all exist reaches this cast.
            ConstraintLayout normalInfoLayout = (ConstraintLayout) rootView;

            return new LayoutTitleNormalBinding((ConstraintLayout) rootView, authorName,
                    mNewsPublishDate, mNewsSource, newsHitCountLabel, normalInfoLayout);
        }
        // Builds the failure message from the resource name of the id left in id by the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
