/*
 * Inflates or wraps the search_result_tabitem layout and exposes its RelativeLayout root together
 * with a tab-name TextView and a line View. Both inflate overloads pass the inflated tree to bind.
 * bind requires both children and throws a NullPointerException naming the first missing id.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;

public final class SearchResultTabitemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvSearchResultTabName;

    /**
     * Typed as a plain View, so bind accepts a view of any class that carries this id.
     */
    @NonNull
    public final View vSearchResultTabLine;

    private SearchResultTabitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvSearchResultTabName,
            @NonNull View vSearchResultTabLine) {
        this.rootView = rootView;
        this.tvSearchResultTabName = tvSearchResultTabName;
        this.vSearchResultTabLine = vSearchResultTabLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchResultTabitemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchResultTabitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added to parent only when asked; attachToParent set to true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.search_result_tabitem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchResultTabitemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // The name view is checked first, so a layout lacking both ids reports
        // tv_search_result_tab_name.
        missingId: {
            id = R.id.tv_search_result_tab_name;
            TextView tvSearchResultTabName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSearchResultTabName == null) {
                break missingId;
            }

            id = R.id.v_search_result_tab_line;
            // No cast here, unlike the name lookup, so this step cannot fail on a type mismatch,
            // only on absence.
            View vSearchResultTabLine = ViewBindings.findChildViewById(rootView, id);
            if (vSearchResultTabLine == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException after both
            // children were found.
            return new SearchResultTabitemBinding((RelativeLayout) rootView, tvSearchResultTabName,
                    vSearchResultTabLine);
        }
        // The message carries the full package:type/entry resource name of the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
