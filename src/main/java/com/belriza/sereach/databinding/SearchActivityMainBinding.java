/*
 * Wraps the search main screen's view tree in typed fields so callers can reach the header, text
 * input, clear and delete icons, history list and cancel text without repeated lookups. Both
 * inflate overloads end in bind, and bind is the only place that resolves each child ID and calls
 * the private constructor. bind checks the IDs in a fixed order and stops at the first one it
 * cannot find, so a layout missing several views reports only the earliest. Every field is final
 * and set once, so a binding describes exactly one inflated tree.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;

public final class SearchActivityMainBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout clSearchHeader;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClearSearchContent;

    @NonNull
    public final ImageView ivSearchDelete;

    @NonNull
    public final RelativeLayout rlDeleteContainer;

    @NonNull
    public final RecyclerView rvHistorySearch;

    /**
     * Kept private and returned by getRoot; bind casts the incoming root to ConstraintLayout, so a
     * layout with any other root type fails with ClassCastException instead of building a binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSearchCancel;

    /**
     * Declared as a plain View, so bind applies no cast to it and any view type carrying this ID
     * is accepted.
     */
    @NonNull
    public final View vSearchHeader;

    private SearchActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout clSearchHeader, @NonNull EditText etSearch, @NonNull ImageView ivClearSearchContent, @NonNull ImageView ivSearchDelete, @NonNull RelativeLayout rlDeleteContainer, @NonNull RecyclerView rvHistorySearch, @NonNull TextView tvSearchCancel, @NonNull View vSearchHeader) {
        this.rootView = rootView;
        this.clSearchHeader = clSearchHeader;
        this.etSearch = etSearch;
        this.ivClearSearchContent = ivClearSearchContent;
        this.ivSearchDelete = ivSearchDelete;
        this.rlDeleteContainer = rlDeleteContainer;
        this.rvHistorySearch = rvHistorySearch;
        this.tvSearchCancel = tvSearchCancel;
        this.vSearchHeader = vSearchHeader;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied and the view is not
        // attached; the caller must add it or set it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when attachToParent is true, so the parent still
        // supplies layout params, then adds the root itself; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.search_activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchActivityMainBinding bind(@NonNull View rootView) {
        // iD always holds the ID of the lookup in progress, so when a lookup returns null and the
        // nested ifs fall through, iD still names the view that was not found.
        int iD = R.id.cl_search_header;
        RelativeLayout clSearchHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.cl_search_header);
        if (clSearchHeader != null) {
            iD = R.id.et_search;
            EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
            if (etSearch != null) {
                iD = R.id.iv_clear_search_content;
                ImageView ivClearSearchContent = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear_search_content);
                if (ivClearSearchContent != null) {
                    iD = R.id.iv_search_delete;
                    ImageView ivSearchDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_search_delete);
                    if (ivSearchDelete != null) {
                        iD = R.id.rl_delete_container;
                        RelativeLayout rlDeleteContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_delete_container);
                        if (rlDeleteContainer != null) {
                            iD = R.id.rv_history_search;
                            RecyclerView rvHistorySearch = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_history_search);
                            if (rvHistorySearch != null) {
                                iD = R.id.tv_search_cancel;
                                TextView tvSearchCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_cancel);
                                if (tvSearchCancel != null) {
                                    iD = R.id.v_search_header;
                                    View vSearchHeader = ViewBindings.findChildViewById(rootView, R.id.v_search_header);
                                    if (vSearchHeader != null) {
                                        // Reached only when all eight lookups returned non-null
                                        // views.
                                        return new SearchActivityMainBinding((ConstraintLayout) rootView, clSearchHeader, etSearch, ivClearSearchContent, ivSearchDelete, rlDeleteContainer, rvHistorySearch, tvSearchCancel, vSearchHeader);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full name, for example one ending in
        // id/et_search when the EditText is absent, so the message identifies the missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
