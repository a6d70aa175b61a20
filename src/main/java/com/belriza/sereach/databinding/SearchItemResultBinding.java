/*
 * Inflates or wraps the search_item_result layout and keeps direct references to its seven
 * required child views and its RelativeLayout root, so callers can fill in an image search result
 * without repeated lookups. Both inflate overloads end in bind. bind looks up every child by id
 * and either builds the holder or throws, naming the first id it could not find. All fields are
 * final and set once by the private constructor, so a binding always refers to one inflated tree.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;

/**
 * 含图片的搜索结果
 */
public final class SearchItemResultBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed only through getRoot; bind casts the view it is given to
     * RelativeLayout, so that root type is required.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSearchItem;

    @NonNull
    public final RelativeLayout rlSearchItemContainer;

    @NonNull
    public final RelativeLayout rlSearchItemIv;

    @NonNull
    public final TextView tvSearchItemPerson;

    @NonNull
    public final TextView tvSearchItemTag;

    @NonNull
    public final TextView tvSearchItemTime;

    @NonNull
    public final TextView tvSearchItemTitle;

    /**
     * Private, so instances come only from bind, which passes only views it actually found.
     */
    private SearchItemResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearchItem,
            @NonNull RelativeLayout rlSearchItemContainer, @NonNull RelativeLayout rlSearchItemIv,
            @NonNull TextView tvSearchItemPerson, @NonNull TextView tvSearchItemTag,
            @NonNull TextView tvSearchItemTime, @NonNull TextView tvSearchItemTitle) {
        this.rootView = rootView;
        this.ivSearchItem = ivSearchItem;
        this.rlSearchItemContainer = rlSearchItemContainer;
        this.rlSearchItemIv = rlSearchItemIv;
        this.tvSearchItemPerson = tvSearchItemPerson;
        this.tvSearchItemTag = tvSearchItemTag;
        this.tvSearchItemTime = tvSearchItemTime;
        this.tvSearchItemTitle = tvSearchItemTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchItemResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no container to build layout params from, so the
        // root's layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchItemResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and adding the view manually below lets parent supply layout params even
        // when the view is not attached; if attachToParent is true, parent must be non-null or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.search_item_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemResultBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Lookups run in a fixed order, so if both the tag and title views are absent, the error
        // names the tag id because it is checked earlier.
        missingId: {
            id = R.id.iv_search_item;
            // findChildViewById searches the descendants of rootView, so a view can sit at any
            // depth, not only as a direct child.
            ImageView ivSearchItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchItem == null) {
                break missingId;
            }

            id = R.id.rl_search_item_container;
            RelativeLayout rlSearchItemContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSearchItemContainer == null) {
                break missingId;
            }

            id = R.id.rl_search_item_iv;
            RelativeLayout rlSearchItemIv = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlSearchItemIv == null) {
                break missingId;
            }

            id = R.id.tv__search_item_person;
            TextView tvSearchItemPerson = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemPerson == null) {
                break missingId;
            }

            id = R.id.tv_search_item_tag;
            TextView tvSearchItemTag = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemTag == null) {
                break missingId;
            }

            id = R.id.tv__search_item_time;
            TextView tvSearchItemTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemTime == null) {
                break missingId;
            }

            id = R.id.tv__search_item_title;
            TextView tvSearchItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchItemTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // bind was handed a root that is not a RelativeLayout.
            return new SearchItemResultBinding((RelativeLayout) rootView, ivSearchItem, rlSearchItemContainer,
                    rlSearchItemIv, tvSearchItemPerson, tvSearchItemTag, tvSearchItemTime, tvSearchItemTitle);
        }
        // getResourceName gives the full package:type/entry name, so the message points at the
        // exact layout id that the tree lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
