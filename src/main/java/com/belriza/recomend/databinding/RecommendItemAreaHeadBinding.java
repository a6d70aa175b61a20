/*
 * inflate creates the layout and passes its root to bind, which finds the image and then the name
 * and returns a binding that holds them with the root. bind also works on a view inflated
 * elsewhere. A missing child raises a NullPointerException carrying its resource name.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.recomend.R;

/**
 * Binds one area entry of recommend_item_area_head (root LinearLayout): its name and its image.
 */
public final class RecommendItemAreaHeadBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivRecommendArea;
    public final TextView tvRecommendAreaName;

    private RecommendItemAreaHeadBinding(LinearLayout rootView, ImageView ivRecommendArea, TextView tvRecommendAreaName) {
        this.rootView = rootView;
        this.ivRecommendArea = ivRecommendArea;
        this.tvRecommendAreaName = tvRecommendAreaName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecommendItemAreaHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendItemAreaHeadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach, so the returned view is the layout's own root, with layout
        // params from parent when one is given; it is attached manually when asked.
        View root = inflater.inflate(R.layout.recommend_item_area_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendItemAreaHeadBinding bind(View rootView) {
        int id;
        // The views are looked up in order, and the first missing one leaves id at its value:
        // without the image, the error names iv_recommend_area even if the name is missing too.
        missingId: {
            id = R.id.iv_recommend_area;
            ImageView ivRecommendArea = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendArea == null) {
                break missingId;
            }

            id = R.id.tv_recommend_area_name;
            TextView tvRecommendAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendAreaName == null) {
                break missingId;
            }

            // Casting the root requires a LinearLayout.
            return new RecommendItemAreaHeadBinding((LinearLayout) rootView, ivRecommendArea, tvRecommendAreaName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
