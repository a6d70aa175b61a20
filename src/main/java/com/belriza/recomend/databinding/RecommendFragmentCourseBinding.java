/*
 * Gives the recommend_fragment_course layout a typed handle: its ConstraintLayout root through
 * getRoot and its one RecyclerView as a final field. inflate builds the layout and delegates to
 * bind. bind also accepts a tree inflated elsewhere and rejects one that is missing the list.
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

public final class RecommendFragmentCourseBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvRecommendCourse;

    private RecommendFragmentCourseBinding(ConstraintLayout rootView, RecyclerView rvRecommendCourse) {
        this.rootView = rootView;
        this.rvRecommendCourse = rvRecommendCourse;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root is neither attached nor given layout parameters derived from a
     * parent.
     */
    public static RecommendFragmentCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendFragmentCourseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendFragmentCourseBinding bind(View rootView) {
        int id;
        // Breaking out of this block is the only path to the exception. Because id is set to
        // rv_recommend_course first, the message names that view.
        missingId: {
            id = R.id.rv_recommend_course;
            RecyclerView rvRecommendCourse = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendCourse == null) {
                break missingId;
            }

            // Casting assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException.
            return new RecommendFragmentCourseBinding((ConstraintLayout) rootView, rvRecommendCourse);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
