/*
 * Holds direct references to the six required child views of the recommend_activity_pku_lecture
 * layout: a card, a state container, a title bar, a category tab strip, a list and a refresh
 * layout, all under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind. bind searches for each child by id in a fixed order and either builds the binding or
 * throws. Fields are final and set once in the private constructor, so a binding always refers to
 * the tree it was created from, and every public field is non-null.
 */
package com.belriza.recomend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belriza.commonservicemodule.ui.TitleBar;
import com.belriza.commonservicemodule.ui.multistatepage.MultiStateContainer;
import com.belriza.recomend.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RecommendActivityPkuLectureBinding implements ViewBinding {
    /**
     * Kept private so the only way to reach the root is getRoot, which returns it typed as
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final CardView cdRecommendPkuCategoryMenu;
    public final MultiStateContainer mcDefaultContainer;
    public final TitleBar recommendDetailTitle;
    public final TabLayout recommendPkuLectureCategoryTab;
    public final RecyclerView rvRecommendPkuLecture;
    public final SmartRefreshLayout slRecommendPkuLectureRefresh;

    private RecommendActivityPkuLectureBinding(LinearLayout rootView, CardView cdRecommendPkuCategoryMenu, MultiStateContainer mcDefaultContainer, TitleBar recommendDetailTitle, TabLayout recommendPkuLectureCategoryTab, RecyclerView rvRecommendPkuLecture, SmartRefreshLayout slRecommendPkuLectureRefresh) {
        this.rootView = rootView;
        this.cdRecommendPkuCategoryMenu = cdRecommendPkuCategoryMenu;
        this.mcDefaultContainer = mcDefaultContainer;
        this.recommendDetailTitle = recommendDetailTitle;
        this.recommendPkuLectureCategoryTab = recommendPkuLectureCategoryTab;
        this.rvRecommendPkuLecture = rvRecommendPkuLecture;
        this.slRecommendPkuLectureRefresh = slRecommendPkuLectureRefresh;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload. With a null parent and no attaching, the root gets no layout
     * parameters from a parent and must be attached by the caller.
     */
    public static RecommendActivityPkuLectureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches directly. The root is added with addView only when attachToParent
     * is true, which throws if parent is null.
     */
    public static RecommendActivityPkuLectureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recommend_activity_pku_lecture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RecommendActivityPkuLectureBinding bind(View rootView) {
        int id;
        // Every lookup first records its id, and a null result breaks to the exception below. For
        // example, if the card is present but the state container is not, the block exits with id
        // equal to mc_default_container, and the later views are never searched.
        missingId: {
            id = R.id.cd_recommend_pku_category_menu;
            CardView cdRecommendPkuCategoryMenu = ViewBindings.findChildViewById(rootView, id);
            if (cdRecommendPkuCategoryMenu == null) {
                break missingId;
            }

            id = R.id.mc_default_container;
            MultiStateContainer mcDefaultContainer = ViewBindings.findChildViewById(rootView, id);
            if (mcDefaultContainer == null) {
                break missingId;
            }

            id = R.id.recommend_detail_title;
            TitleBar recommendDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (recommendDetailTitle == null) {
                break missingId;
            }

            id = R.id.recommend_pku_lecture_category_tab;
            TabLayout recommendPkuLectureCategoryTab = ViewBindings.findChildViewById(rootView, id);
            if (recommendPkuLectureCategoryTab == null) {
                break missingId;
            }

            id = R.id.rv_recommend_pku_lecture;
            RecyclerView rvRecommendPkuLecture = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendPkuLecture == null) {
                break missingId;
            }

            id = R.id.sl_recommend_pku_lecture_refresh;
            SmartRefreshLayout slRecommendPkuLectureRefresh = ViewBindings.findChildViewById(rootView, id);
            if (slRecommendPkuLectureRefresh == null) {
                break missingId;
            }

            // Built only after all six lookups succeed. The cast requires the layout root to be a
            // LinearLayout, or a ClassCastException is thrown.
            return new RecommendActivityPkuLectureBinding((LinearLayout) rootView, cdRecommendPkuCategoryMenu,
                    mcDefaultContainer, recommendDetailTitle, recommendPkuLectureCategoryTab, rvRecommendPkuLecture,
                    slRecommendPkuLectureRefresh);
        }
        // getResourceName gives the package-qualified name of the id, so the exception message
        // identifies the layout entry rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
