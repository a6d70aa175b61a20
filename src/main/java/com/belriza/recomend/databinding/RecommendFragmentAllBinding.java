/*
 * Exposes the single RecyclerView of the recommend_fragment_all layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind looks up the list by id
 * and throws NullPointerException with its resource name if it is absent.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.recomend.R;

public final class RecommendFragmentAllBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvRecommendAll;

    private RecommendFragmentAllBinding(ConstraintLayout rootView, RecyclerView rvRecommendAll) {
        this.rootView = rootView;
        this.rvRecommendAll = rvRecommendAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecommendFragmentAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent, when given, shapes the root's layout parameters. The root is added to it only when
     * attachToParent is true, which requires a non-null parent.
     */
    public static RecommendFragmentAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_fragment_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendFragmentAllBinding bind(View rootView) {
        int id;
        // With only one required view, the block exits either by returning the binding or by
        // breaking with id set to rv_recommend_all.
        missingId: {
            id = R.id.rv_recommend_all;
            RecyclerView rvRecommendAll = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendAll == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root, matching the type getRoot returns.
            return new RecommendFragmentAllBinding((ConstraintLayout) rootView, rvRecommendAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
