/*
 * Binds the advance-notice activity layout: a linear root holding a refresh layout, a title bar, a
 * multi-state container and a list. The inflate overloads create the tree from the layout resource
 * and hand it to bind. bind looks up each child in a fixed order and builds the binding only when
 * all four are present. Callers then reach the views through the final fields and getRoot().
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.lecture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LectureActivityAdvanceNoticeBinding implements ViewBinding {
    public final SmartRefreshLayout lectureAdvanceNoticeRefresh;
    public final TitleBar lectureAdvanceNoticeTitle;
    public final MultiStateContainer mcAdvanceNoticeContainer;
    public final RecyclerView rvLectureAdvanceNotic;
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private LectureActivityAdvanceNoticeBinding(LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar, MultiStateContainer multiStateContainer, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.lectureAdvanceNoticeRefresh = smartRefreshLayout;
        this.lectureAdvanceNoticeTitle = titleBar;
        this.mcAdvanceNoticeContainer = multiStateContainer;
        this.rvLectureAdvanceNotic = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LectureActivityAdvanceNoticeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LectureActivityAdvanceNoticeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters here, and attaching happens in
        // the next step, so attachToParent set to true requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.lecture_activity_advance_notice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static LectureActivityAdvanceNoticeBinding bind(View view) {
        // id is reassigned before each lookup so the exception can name the view whose lookup
        // returned null. For example, if the refresh layout and title bar are found but the
        // container is not, the message carries the resource name of mc_advance_notice_container.
        int id = R.id.lecture_advance_notice_refresh;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (smartRefreshLayout != null) {
            id = R.id.lecture_advance_notice_title;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                id = R.id.mc_advance_notice_container;
                MultiStateContainer multiStateContainer = (MultiStateContainer) ViewBindings.findChildViewById(view, id);
                if (multiStateContainer != null) {
                    id = R.id.rv_lecture_advance_notic;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // The cast requires the inflated root to be a LinearLayout; any other root
                        // type throws ClassCastException here.
                        return new LectureActivityAdvanceNoticeBinding((LinearLayout) view, smartRefreshLayout, titleBar, multiStateContainer, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
