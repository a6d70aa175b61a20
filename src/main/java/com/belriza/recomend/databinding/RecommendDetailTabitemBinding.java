/*
 * Wraps a RelativeLayout tab item from recommend_detail_tabitem, exposing its name TextView and a
 * plain View used as the tab's line. inflate creates the item and calls bind, which requires both
 * children and throws NullPointerException naming the first one that is absent.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.recomend.R;

public final class RecommendDetailTabitemBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final TextView tvRecommendDetailTabName;
    public final View vRecommendDetailTabLine;

    private RecommendDetailTabitemBinding(RelativeLayout rootView, TextView tvRecommendDetailTabName, View vRecommendDetailTabLine) {
        this.rootView = rootView;
        this.tvRecommendDetailTabName = tvRecommendDetailTabName;
        this.vRecommendDetailTabLine = vRecommendDetailTabLine;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static RecommendDetailTabitemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendDetailTabitemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; addView runs only when attachToParent is true, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.recommend_detail_tabitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendDetailTabitemBinding bind(View rootView) {
        int id;
        // The name view is looked up before the line view, so if both are missing the error names
        // tv_recommend_detail_tab_name.
        missingId: {
            id = R.id.tv_recommend_detail_tab_name;
            TextView tvRecommendDetailTabName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendDetailTabName == null) {
                break missingId;
            }

            id = R.id.v_recommend_detail_tab_line;
            View vRecommendDetailTabLine = ViewBindings.findChildViewById(rootView, id);
            if (vRecommendDetailTabLine == null) {
                break missingId;
            }

            // Built only after both lookups succeed; the root must be a RelativeLayout or the cast
            // fails.
            return new RecommendDetailTabitemBinding((RelativeLayout) rootView, tvRecommendDetailTabName,
                    vRecommendDetailTabLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
