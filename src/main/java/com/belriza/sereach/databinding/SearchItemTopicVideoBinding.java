/*
 * Inflates or wraps the search_item_topic_video layout, whose root is a CardView, and keeps typed
 * references to its three image views and four text views for a topic video result row. Both
 * inflate overloads inflate the layout and hand the tree to bind. bind resolves each child by id
 * in a fixed order and stops at the first one that is absent, reporting its resource name in a
 * NullPointerException. On success it builds an immutable holder whose final fields never change
 * afterwards.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;

public final class SearchItemTopicVideoBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot as a CardView, so callers get the card's API without
     * casting.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView ivSearchTopicVideoInsitution;

    @NonNull
    public final ImageView ivSearchTopicVideoItem;

    @NonNull
    public final ImageView ivSearchTopicVideoPageview;

    @NonNull
    public final TextView tvSearchTopicVideItemTag;

    @NonNull
    public final TextView tvSearchTopicVideoInsitutionName;

    @NonNull
    public final TextView tvSearchTopicVideoPageView;

    @NonNull
    public final TextView tvSearchTopicVideoTitle;

    /**
     * Reachable only from bind, which checks every argument for null before calling it, so each
     * public field is guaranteed present.
     */
    private SearchItemTopicVideoBinding(@NonNull CardView rootView, @NonNull ImageView ivSearchTopicVideoInsitution,
            @NonNull ImageView ivSearchTopicVideoItem, @NonNull ImageView ivSearchTopicVideoPageview,
            @NonNull TextView tvSearchTopicVideItemTag, @NonNull TextView tvSearchTopicVideoInsitutionName,
            @NonNull TextView tvSearchTopicVideoPageView, @NonNull TextView tvSearchTopicVideoTitle) {
        this.rootView = rootView;
        this.ivSearchTopicVideoInsitution = ivSearchTopicVideoInsitution;
        this.ivSearchTopicVideoItem = ivSearchTopicVideoItem;
        this.ivSearchTopicVideoPageview = ivSearchTopicVideoPageview;
        this.tvSearchTopicVideItemTag = tvSearchTopicVideItemTag;
        this.tvSearchTopicVideoInsitutionName = tvSearchTopicVideoInsitutionName;
        this.tvSearchTopicVideoPageView = tvSearchTopicVideoPageView;
        this.tvSearchTopicVideoTitle = tvSearchTopicVideoTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container yet; the result is unattached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemTopicVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is always passed as false to LayoutInflater and the attach is done by
        // hand afterwards; a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.search_item_topic_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path funnels through bind, so a layout file missing any of the seven ids
        // fails here rather than later at first use.
        return bind(root);
    }

    @NonNull
    public static SearchItemTopicVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The check order decides which id is reported: with both the pageview icon and the title
        // missing, the pageview icon id is named because it is looked up third and the title
        // seventh.
        missingId: {
            id = R.id.iv_search_topic_video_insitution;
            // Each lookup walks the descendants of rootView, so a matching view nested inside
            // inner containers of the card is still found.
            ImageView ivSearchTopicVideoInsitution = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTopicVideoInsitution == null) {
                break missingId;
            }

            id = R.id.iv_search_topic_video_item;
            ImageView ivSearchTopicVideoItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTopicVideoItem == null) {
                break missingId;
            }

            id = R.id.iv_search_topic_video_pageview;
            ImageView ivSearchTopicVideoPageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchTopicVideoPageview == null) {
                break missingId;
            }

            id = R.id.tv_search_topic_vide_item_tag;
            TextView tvSearchTopicVideItemTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopicVideItemTag == null) {
                break missingId;
            }

            id = R.id.tv_search_topic_video_insitution_name;
            TextView tvSearchTopicVideoInsitutionName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopicVideoInsitutionName == null) {
                break missingId;
            }

            id = R.id.tv_search_topic_video_page_view;
            TextView tvSearchTopicVideoPageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopicVideoPageView == null) {
                break missingId;
            }

            id = R.id.tv_search_topic_video_title;
            TextView tvSearchTopicVideoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchTopicVideoTitle == null) {
                break missingId;
            }

            // Reached only after all seven lookups return non-null views; casting rootView to
            // CardView throws ClassCastException for any other root type.
            return new SearchItemTopicVideoBinding((CardView) rootView, ivSearchTopicVideoInsitution,
                    ivSearchTopicVideoItem, ivSearchTopicVideoPageview, tvSearchTopicVideItemTag,
                    tvSearchTopicVideoInsitutionName, tvSearchTopicVideoPageView, tvSearchTopicVideoTitle);
        }
        // The resource name is the full package:type/entry string, which makes it clear which
        // layout id is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
