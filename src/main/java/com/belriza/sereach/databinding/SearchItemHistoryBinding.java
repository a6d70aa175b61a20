/*
 * Binds one history row, whose root ConstraintLayout is also exposed as its container field
 * alongside a single TextView for the entry name. inflate creates the row and passes it to bind,
 * which needs only one child lookup.
 */
package com.belriza.sereach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.sereach.R;

public final class SearchItemHistoryBinding implements ViewBinding {

    /**
     * Refers to the same object as rootView, since bind assigns the root to both fields.
     */
    @NonNull
    public final ConstraintLayout clSearchHistoryContainer;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvSearchHistoryName;

    private SearchItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clSearchHistoryContainer, @NonNull TextView tvSearchHistoryName) {
        this.rootView = rootView;
        this.clSearchHistoryContainer = clSearchHistoryContainer;
        this.tvSearchHistoryName = tvSearchHistoryName;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The row is inflated detached and added to parent by hand; a null parent with attachToParent
     * true throws NullPointerException.
     */
    @NonNull
    public static SearchItemHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.search_item_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchItemHistoryBinding bind(@NonNull View rootView) {
        // The container is the root itself, so it is cast rather than looked up and can never be
        // reported as missing; a root that is not a ConstraintLayout fails here with
        // ClassCastException.
        ConstraintLayout clSearchHistoryContainer = (ConstraintLayout) rootView;
        int iD = R.id.tv_search_history_name;
        // The text view is the only required child; if it is absent, iD already names it for the
        // exception.
        TextView tvSearchHistoryName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_search_history_name);
        if (tvSearchHistoryName != null) {
            return new SearchItemHistoryBinding((ConstraintLayout) rootView, clSearchHistoryContainer, tvSearchHistoryName);
        }
        // Looks up the readable resource name of the missing text view's ID for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
