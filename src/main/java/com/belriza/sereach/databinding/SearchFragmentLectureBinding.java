/*
 * Binds the lecture result page: a ConstraintLayout root with a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads build the tree and defer to bind, which resolves the
 * list first and then the refresh layout, throwing NullPointerException if either cannot be found.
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

public final class SearchFragmentLectureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvResultLecture;

    @NonNull
    public final SmartRefreshLayout slResultLecture;

    private SearchFragmentLectureBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvResultLecture, @NonNull SmartRefreshLayout slResultLecture) {
        this.rootView = rootView;
        this.rvResultLecture = rvResultLecture;
        this.slResultLecture = slResultLecture;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is supplied, so the view is created detached and without container layout params.
     */
    @NonNull
    public static SearchFragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and only then added to parent, so parent may be null only
        // when attachToParent is false.
        View root = inflater.inflate(R.layout.search_fragment_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentLectureBinding bind(@NonNull View rootView) {
        // Holds the list's ID until it is found, then the refresh layout's, so the error below
        // names whichever lookup failed first.
        int iD = R.id.rv_result_lecture;
        RecyclerView rvResultLecture = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_result_lecture);
        if (rvResultLecture != null) {
            iD = R.id.sl_result_lecture;
            SmartRefreshLayout slResultLecture = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sl_result_lecture);
            if (slResultLecture != null) {
                return new SearchFragmentLectureBinding((ConstraintLayout) rootView, rvResultLecture, slResultLecture);
            }
        }
        // The resource name, not the raw number, goes into the exception message so the missing
        // view is readable.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
