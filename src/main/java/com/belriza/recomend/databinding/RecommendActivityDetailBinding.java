/*
 * Gives typed access to the views of the recommend_activity_detail layout: a LinearLayout root
 * holding a state container, a tab strip, a title bar, a list and a refresh layout. Callers get an
 * instance from inflate, which creates the view tree and hands it to bind, or they call bind
 * directly on a tree that is already inflated. bind resolves every child view once, so later code
 * reads the public fields instead of searching the tree again. It stops with an exception naming
 * the first view it cannot find.
 */
package com.belriza.recomend.databinding;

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
import com.belriza.recomend.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendActivityDetailBinding implements ViewBinding {
    /**
     * Kept private, so the root is reachable only through getRoot, which returns it typed as the
     * concrete LinearLayout.
     */
    private final LinearLayout rootView;
    public final MultiStateContainer mcDefaultContainer;
    public final TabLayout recommendDetailTab;
    public final TitleBar recommendDetailTitle;
    public final RecyclerView rvRecommendDetail;
    public final SmartRefreshLayout slRecommendDetailRefresh;

    private RecommendActivityDetailBinding(LinearLayout rootView, MultiStateContainer mcDefaultContainer, TabLayout recommendDetailTab, TitleBar recommendDetailTitle, RecyclerView rvRecommendDetail, SmartRefreshLayout slRecommendDetailRefresh) {
        this.rootView = rootView;
        this.mcDefaultContainer = mcDefaultContainer;
        this.recommendDetailTab = recommendDetailTab;
        this.recommendDetailTitle = recommendDetailTitle;
        this.rvRecommendDetail = rvRecommendDetail;
        this.slRecommendDetailRefresh = slRecommendDetailRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static RecommendActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attach set to false, so parent only supplies layout
     * parameters. When attachToParent is true, the root is added afterwards with addView, and that
     * step needs a non-null parent.
     */
    public static RecommendActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_activity_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendActivityDetailBinding bind(View rootView) {
        int id;
        // Each lookup stores its id in id before searching. When a lookup returns null and breaks
        // out of this block, id still names that missing view. Views are checked in the fixed
        // order below, and only the first missing one is reported.
        missingId: {
            id = R.id.mc_default_container;
            MultiStateContainer mcDefaultContainer = ViewBindings.findChildViewById(rootView, id);
            if (mcDefaultContainer == null) {
                break missingId;
            }

            id = R.id.recommend_detail_tab;
            TabLayout recommendDetailTab = ViewBindings.findChildViewById(rootView, id);
            if (recommendDetailTab == null) {
                break missingId;
            }

            id = R.id.recommend_detail_title;
            TitleBar recommendDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendDetailTitle == null) {
                break missingId;
            }

            id = R.id.rv_recommend_detail;
            RecyclerView rvRecommendDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendDetail == null) {
                break missingId;
            }

            id = R.id.sl_recommend_detail_refresh;
            SmartRefreshLayout slRecommendDetailRefresh = ViewBindings.findChildViewById(rootView, id);
            if (slRecommendDetailRefresh == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; a different root type would
            // throw ClassCastException here.
            return new RecommendActivityDetailBinding((LinearLayout) rootView, mcDefaultContainer, recommendDetailTab, recommendDetailTitle, rvRecommendDetail, slRecommendDetailRefresh);
        }
        // Turns the numeric id into its resource name. For example, if the container and tab are
        // found but the title bar is not, this names recommend_detail_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
