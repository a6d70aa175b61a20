/*
 * Binds the common lecture list layout: a refresh layout, title bar, two multi-state containers, a
 * list and a tab row, all under a LinearLayout root. The inflate overloads create the tree from
 * the layout resource and pass it to bind. bind checks the six children one after another, making
 * each lookup only after the previous one succeeded. Only a fully resolved set yields a binding;
 * otherwise a NullPointerException names the first missing ID.
 */
package com.belriza.lecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.lecture.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LectureActivityCommonListBinding implements ViewBinding {
    public final SmartRefreshLayout lectureCommonRefresh;
    public final TitleBar lectureCommonTitle;
    public final MultiStateContainer mcLectureCommonContainer;
    public final MultiStateContainer mcLectureCommonListContainer;
    public final RecyclerView rvLectureCommon;
    public final TabLayout tbLectureCommonTab;
    private final LinearLayout rootView;

    /**
     * The two MultiStateContainer arguments share a type, so their order here decides which one
     * lands in mcLectureCommonContainer and which in mcLectureCommonListContainer.
     */
    private LectureActivityCommonListBinding(LinearLayout linearLayout, SmartRefreshLayout smartRefreshLayout, TitleBar titleBar, MultiStateContainer multiStateContainer, MultiStateContainer multiStateContainer2, RecyclerView recyclerView, TabLayout tabLayout) {
        this.rootView = linearLayout;
        this.lectureCommonRefresh = smartRefreshLayout;
        this.lectureCommonTitle = titleBar;
        this.mcLectureCommonContainer = multiStateContainer;
        this.mcLectureCommonListContainer = multiStateContainer2;
        this.rvLectureCommon = recyclerView;
        this.tbLectureCommonTab = tabLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LectureActivityCommonListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The root is inflated against viewGroup for its layout parameters but attached only when the
     * flag asks. That step dereferences viewGroup, so a true flag needs a parent.
     */
    public static LectureActivityCommonListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.lecture_activity_common_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * id tracks the lookup in progress. With five children found and the tab layout absent, id
     * ends as tb_lecture_common_tab, and getResourceName turns it into the readable name used in
     * the message.
     */
    public static LectureActivityCommonListBinding bind(View view) {
        int id = R.id.lecture_common_refresh;
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, id);
        if (smartRefreshLayout != null) {
            id = R.id.lecture_common_title;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                id = R.id.mc_lecture_common_container;
                MultiStateContainer multiStateContainer = (MultiStateContainer) ViewBindings.findChildViewById(view, id);
                if (multiStateContainer != null) {
                    id = R.id.mc_lecture_common_list_container;
                    MultiStateContainer multiStateContainer2 = (MultiStateContainer) ViewBindings.findChildViewById(view, id);
                    if (multiStateContainer2 != null) {
                        id = R.id.rv_lecture_common;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            id = R.id.tb_lecture_common_tab;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                            if (tabLayout != null) {
                                // Reached only when all six lookups succeeded; the root cast
                                // expects the layout's top view to be a LinearLayout.
                                return new LectureActivityCommonListBinding((LinearLayout) view, smartRefreshLayout, titleBar, multiStateContainer, multiStateContainer2, recyclerView, tabLayout);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
