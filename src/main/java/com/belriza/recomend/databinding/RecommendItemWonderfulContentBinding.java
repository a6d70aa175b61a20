/*
 * inflate creates the item layout and passes its root to bind, which looks up the cover, tag,
 * second title and title in that order and stores them with the root in a new binding. bind can
 * also wrap a root inflated elsewhere. The fields are final and set once, so a binding keeps the
 * same four views for as long as it lives.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.recomend.R;

/**
 * Binds one recommended item of recommend_item_wonderful_content (root ConstraintLayout): cover,
 * title, second title (the speaker) and the access tag.
 */
public final class RecommendItemWonderfulContentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivRecommendComponentCourse;
    public final TextView tvRecomendComponentCourseTag;
    public final TextView tvRecommendComponentCourseSecTitle;
    public final TextView tvRecommendComponentCourseTitle;

    private RecommendItemWonderfulContentBinding(ConstraintLayout rootView, ImageView ivRecommendComponentCourse, TextView tvRecomendComponentCourseTag, TextView tvRecommendComponentCourseSecTitle, TextView tvRecommendComponentCourseTitle) {
        this.rootView = rootView;
        this.ivRecommendComponentCourse = ivRecommendComponentCourse;
        this.tvRecomendComponentCourseTag = tvRecomendComponentCourseTag;
        this.tvRecommendComponentCourseSecTitle = tvRecommendComponentCourseSecTitle;
        this.tvRecommendComponentCourseTitle = tvRecommendComponentCourseTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RecommendItemWonderfulContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecommendItemWonderfulContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left out of the inflater call so the returned view is the item's own root,
        // with layout params from parent when one is given.
        View root = inflater.inflate(R.layout.recommend_item_wonderful_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendItemWonderfulContentBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id still holding the view just searched, so only the
        // first missing view is reported; if the tag is missing, the title lookups are never
        // attempted.
        missingId: {
            id = R.id.iv_recommend_component_course;
            // findChildViewById returns null when no view under rootView has this id.
            ImageView ivRecommendComponentCourse = ViewBindings.findChildViewById(rootView, id);
            if (ivRecommendComponentCourse == null) {
                break missingId;
            }

            id = R.id.tv_recomend_component_course_tag;
            TextView tvRecomendComponentCourseTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomendComponentCourseTag == null) {
                break missingId;
            }

            id = R.id.tv_recommend_component_course_sec_title;
            TextView tvRecommendComponentCourseSecTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendComponentCourseSecTitle == null) {
                break missingId;
            }

            id = R.id.tv_recommend_component_course_title;
            TextView tvRecommendComponentCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommendComponentCourseTitle == null) {
                break missingId;
            }

            // The root cast requires the layout's root to be a ConstraintLayout.
            return new RecommendItemWonderfulContentBinding((ConstraintLayout) rootView, ivRecommendComponentCourse, tvRecomendComponentCourseTag, tvRecommendComponentCourseSecTitle, tvRecommendComponentCourseTitle);
        }
        // getResourceName turns the int id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
