/*
 * Binds the topic result page, whose ConstraintLayout root contains a RecyclerView and a
 * SmartRefreshLayout. inflate always finishes in bind, which finds both children in a fixed order,
 * builds the binding on success and throws on the first missing view.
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

public final class SearchFragmentTopicBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvResultTopic;

    @NonNull
    public final SmartRefreshLayout slResultTopic;

    private SearchFragmentTopicBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvResultTopic, @NonNull SmartRefreshLayout slResultTopic) {
        this.rootView = rootView;
        this.rvResultTopic = rvResultTopic;
        this.slResultTopic = slResultTopic;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Calls the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static SearchFragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchFragmentTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the manual addView runs only when attachToParent is
        // true and requires a non-null parent.
        View root = inflater.inflate(R.layout.search_fragment_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchFragmentTopicBinding bind(@NonNull View rootView) {
        // The ID of the view being looked up is stored first, so falling out of the ifs leaves iD
        // naming the missing one.
        int iD = R.id.rv_result_topic;
        RecyclerView rvResultTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_result_topic);
        if (rvResultTopic != null) {
            iD = R.id.sl_result_topic;
            SmartRefreshLayout slResultTopic = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.sl_result_topic);
            if (slResultTopic != null) {
                return new SearchFragmentTopicBinding((ConstraintLayout) rootView, rvResultTopic, slResultTopic);
            }
        }
        // Reports the absent view by its resource name in a NullPointerException.
        String missingId = rootView.getResources().getResourceName(iD);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
