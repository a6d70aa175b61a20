/*
 * Binds the recommend_activity_hot layout, whose ConstraintLayout root holds two lists, a title
 * bar and two hint text views, to final fields the caller can use directly. inflate builds the
 * tree from the layout resource and delegates to bind; bind can also wrap a tree built elsewhere.
 * All five children must be present. The object is constructed only after every lookup succeeds,
 * so none of its fields is null.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.recomend.R;

public final class RecommendActivityHotBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvRecommendHotArea;
    public final RecyclerView rvRecommendHotContent;
    public final TitleBar tbRecommendHotTitle;
    public final TextView tvRecommendContentHint;
    public final TextView tvRecommendHint;

    private RecommendActivityHotBinding(ConstraintLayout rootView, RecyclerView rvRecommendHotArea, RecyclerView rvRecommendHotContent, TitleBar tbRecommendHotTitle, TextView tvRecommendContentHint, TextView tvRecommendHint) {
        this.rootView = rootView;
        this.rvRecommendHotArea = rvRecommendHotArea;
        this.rvRecommendHotContent = rvRecommendHotContent;
        this.tbRecommendHotTitle = tbRecommendHotTitle;
        this.tvRecommendContentHint = tvRecommendContentHint;
        this.tvRecommendHint = tvRecommendHint;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecommendActivityHotBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater give the root layout parameters
     * from the parent without adding it. The explicit addView then attaches it only on request.
     * Calling with attachToParent true and a null parent throws when addView is reached.
     */
    public static RecommendActivityHotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_activity_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendActivityHotBinding bind(View rootView) {
        int id;
        // The labeled block acts as a shared failure exit: any null lookup breaks to the code
        // after it, where id holds the id of that lookup. If both hint views are missing, id is
        // tv_recommend_content_hint, since that one is checked first.
        missingId: {
            id = R.id.rv_recommend_hot_area;
            RecyclerView rvRecommendHotArea = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendHotArea == null) {
                break missingId;
            }

            id = R.id.rv_recommend_hot_content;
            RecyclerView rvRecommendHotContent = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendHotContent == null) {
                break missingId;
            }

            id = R.id.tb_recommend_hot_title;
            TitleBar tbRecommendHotTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbRecommendHotTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommend_content_hint;
            TextView tvRecommendContentHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendContentHint == null) {
                break missingId;
            }

            id = R.id.tv_recommend_hint;
            TextView tvRecommendHint = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendHint == null) {
                break missingId;
            }

            // Reached only when all five views were found. The root is cast to ConstraintLayout,
            // matching getRoot's return type.
            return new RecommendActivityHotBinding((ConstraintLayout) rootView, rvRecommendHotArea,
                    rvRecommendHotContent, tbRecommendHotTitle, tvRecommendContentHint, tvRecommendHint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name rather than the raw integer, so the missing view
        // can be found in the layout by its name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
