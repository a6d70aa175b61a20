/*
 * Binds the search results screen, a LinearLayout root holding a header with an input field, a
 * clear icon and a cancel text, plus a TabLayout, a divider view and a ViewPager2. inflate builds
 * the view tree and passes it to bind, which looks up each required child under the root, throws
 * on the first absent one and otherwise calls the private constructor. Callers get the top view
 * through getRoot and the children through the public final fields, which never change after
 * construction.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.belriza.sereach.R;

public final class SearchActivityResultBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout clSearchResultHeader;

    @NonNull
    public final EditText etSearchResult;

    @NonNull
    public final ImageView ivClearSearchResultContent;

    /**
     * bind casts the root to LinearLayout, so using this binding on a differently rooted layout
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as the Material TabLayout type; bind casts the found view to it, so the view with this
     * ID must be a TabLayout or a subclass.
     */
    @NonNull
    public final TabLayout searchResultTab;

    @NonNull
    public final TextView tvSearchResultCancel;

    /**
     * vSearchResultHeader and vSearchResultTabLine are typed as plain View, so bind accepts any
     * view type under these two IDs.
     */
    @NonNull
    public final View vSearchResultHeader;

    @NonNull
    public final View vSearchResultTabLine;

    /**
     * Cast to ViewPager2 in bind, so the view with this ID must be that widget.
     */
    @NonNull
    public final ViewPager2 vpSearchResult;

    private SearchActivityResultBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout clSearchResultHeader, @NonNull EditText etSearchResult, @NonNull ImageView ivClearSearchResultContent, @NonNull TabLayout searchResultTab, @NonNull TextView tvSearchResultCancel, @NonNull View vSearchResultHeader, @NonNull View vSearchResultTabLine, @NonNull ViewPager2 vpSearchResult) {
        this.rootView = rootView;
        this.clSearchResultHeader = clSearchResultHeader;
        this.etSearchResult = etSearchResult;
        this.ivClearSearchResultContent = ivClearSearchResultContent;
        this.searchResultTab = searchResultTab;
        this.tvSearchResultCancel = tvSearchResultCancel;
        this.vSearchResultHeader = vSearchResultHeader;
        this.vSearchResultTabLine = vSearchResultTabLine;
        this.vpSearchResult = vpSearchResult;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached so the parent's layout params still apply, and is
        // then added only when attachToParent is true; a null parent together with true fails with
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.search_activity_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActivityResultBinding bind(@NonNull View rootView) {
        // iD is reassigned just before each of the eight lookups, so on the first null result it
        // still holds the ID that failed and the chain drops to the throw below.
        int iD = R.id.cl_search_result_header;
        RelativeLayout clSearchResultHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cl_search_result_header);
        if (clSearchResultHeader != null) {
            iD = R.id.et_search_result;
            EditText etSearchResult = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search_result);
            if (etSearchResult != null) {
                iD = R.id.iv_clear_search_result_content;
                ImageView ivClearSearchResultContent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear_search_result_content);
                if (ivClearSearchResultContent != null) {
                    iD = R.id.search_result_tab;
                    TabLayout searchResultTab = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.search_result_tab);
                    if (searchResultTab != null) {
                        iD = R.id.tv_search_result_cancel;
                        TextView tvSearchResultCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_result_cancel);
                        if (tvSearchResultCancel != null) {
                            iD = R.id.v_search_result_header;
                            View vSearchResultHeader = ViewBindings.findChildViewById(rootView, R.id.v_search_result_header);
                            if (vSearchResultHeader != null) {
                                iD = R.id.v_search_result_tab_line;
                                View vSearchResultTabLine = ViewBindings.findChildViewById(rootView, R.id.v_search_result_tab_line);
                                if (vSearchResultTabLine != null) {
                                    iD = R.id.vp_search_result;
                                    ViewPager2 vpSearchResult = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.vp_search_result);
                                    if (vpSearchResult != null) {
                                        // Only reached when every lookup found its view; any
                                        // earlier null skips this return.
                                        return new SearchActivityResultBinding((LinearLayout) rootView, clSearchResultHeader, etSearchResult, ivClearSearchResultContent, searchResultTab, tvSearchResultCancel, vSearchResultHeader, vSearchResultTabLine, vpSearchResult);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the failing ID to its resource name, such as one ending in id/search_result_tab
        // when the TabLayout is missing, and raises NullPointerException with that name in the
        // message.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
