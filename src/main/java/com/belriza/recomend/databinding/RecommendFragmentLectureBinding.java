/*
 * inflate builds the layout and hands its root to bind, which looks up the RecyclerView and wraps
 * both; bind can also wrap a view that is already inflated. A failed lookup ends in a
 * NullPointerException naming the missing id.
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

/**
 * Binds the recommend_fragment_lecture layout, whose root must be a ConstraintLayout, to its single
 * RecyclerView.
 */
public final class RecommendFragmentLectureBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView rvRecommendLecture;

    private RecommendFragmentLectureBinding(ConstraintLayout rootView, RecyclerView rvRecommendLecture) {
        this.rootView = rootView;
        this.rvRecommendLecture = rvRecommendLecture;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecommendFragmentLectureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendFragmentLectureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned root is the layout itself, while a non-null
        // parent still supplies layout params; the root is attached by hand when asked.
        View root = inflater.inflate(R.layout.recommend_fragment_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendFragmentLectureBinding bind(View rootView) {
        int id;
        // break missingId leaves the block with id still set to the view that was not found,
        // skipping the return.
        missingId: {
            id = R.id.rv_recommend_lecture;
            RecyclerView rvRecommendLecture = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendLecture == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new RecommendFragmentLectureBinding((ConstraintLayout) rootView, rvRecommendLecture);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
