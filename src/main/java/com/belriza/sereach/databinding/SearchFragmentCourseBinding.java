/*
 * Binds the course result page, which holds a RecyclerView and a SmartRefreshLayout under a
 * ConstraintLayout root. inflate creates the tree and hands it to bind, which looks up both
 * children in order and throws if either is absent.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SearchFragmentCourseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvResultCourse;

    @NonNull
    public final SmartRefreshLayout slResultCourse;

    private SearchFragmentCourseBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvResultCourse, @NonNull SmartRefreshLayout slResultCourse) {
        this.rootView = rootView;
        this.rvResultCourse = rvResultCourse;
        this.slResultCourse = slResultCourse;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params from XML are not applied.
     */
    @NonNull
    public static SearchFragmentCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after an unattached inflate, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.search_fragment_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentCourseBinding bind(@NonNull View rootView) {
        // iD tracks the current lookup; if rvResultCourse is missing, the throw reports its ID
        // without looking up the refresh layout.
        int iD = R.id.rv_result_course;
        RecyclerView rvResultCourse = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_result_course);
        if (rvResultCourse != null) {
            iD = R.id.sl_result_course;
            SmartRefreshLayout slResultCourse = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sl_result_course);
            if (slResultCourse != null) {
                return new SearchFragmentCourseBinding((ConstraintLayout) rootView, rvResultCourse, slResultCourse);
            }
        }
        // Turns the missing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
