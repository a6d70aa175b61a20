/*
 * Binds the category-label screen layout, exposing its title bar and two lists as final fields
 * under a LinearLayout root. inflate builds the tree and calls bind, which resolves the three
 * children in order. It either returns a complete binding or throws a NullPointerException naming
 * the first ID it could not find.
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
import com.belriza.lecture.R;

public final class LectureActivityCategoryLabelBinding implements ViewBinding {
    public final TitleBar lectureLabelTitle;
    public final RecyclerView rvLectureLabelMenu;
    public final RecyclerView rvLectureLabelTag;
    private final LinearLayout rootView;

    private LectureActivityCategoryLabelBinding(LinearLayout linearLayout, TitleBar titleBar, RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.rootView = linearLayout;
        this.lectureLabelTitle = titleBar;
        this.rvLectureLabelMenu = recyclerView;
        this.rvLectureLabelTag = recyclerView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LectureActivityCategoryLabelBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static LectureActivityCategoryLabelBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating without attaching keeps the parent's layout parameters on the root and leaves
        // attachment to the flag, which needs a non-null viewGroup when true.
        View root = layoutInflater.inflate(R.layout.lecture_activity_category_label, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the descendants of view. When the title bar is found but the menu list is
     * not, id still holds rv_lecture_label_menu, and the exception message carries that resource
     * name.
     */
    public static LectureActivityCategoryLabelBinding bind(View view) {
        int id = R.id.lecture_label_title;
        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(view, id);
        if (titleBar != null) {
            id = R.id.rv_lecture_label_menu;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.rv_lecture_label_tag;
                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView2 != null) {
                    // Both lists have the RecyclerView type, so only their position in this call
                    // decides which becomes the menu list and which the tag list.
                    return new LectureActivityCategoryLabelBinding((LinearLayout) view, titleBar, recyclerView, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
