/*
 * bind wraps the inflated view without any lookup, since the layout's root is its only view.
 * rootView and tvMenuName are the same object, so either field can be used.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belriza.recomend.R;

/**
 * Binds one entry of recommend_item_menu. The name TextView is the root itself.
 */
public final class RecommendItemMenuBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvMenuName;

    private RecommendItemMenuBinding(TextView rootView, TextView tvMenuName) {
        this.rootView = rootView;
        this.tvMenuName = tvMenuName;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static RecommendItemMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendItemMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so root is the layout's own view; it is attached manually
        // when asked.
        View root = inflater.inflate(R.layout.recommend_item_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendItemMenuBinding bind(View rootView) {
        // A root that is not a TextView throws ClassCastException here, not the
        // NullPointerException the other bindings raise.
        TextView tvMenuName = (TextView) rootView;
        return new RecommendItemMenuBinding(tvMenuName, tvMenuName);
    }
}
