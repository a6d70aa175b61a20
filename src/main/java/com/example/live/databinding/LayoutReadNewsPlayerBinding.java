/*
 * Gives typed access to the views of layout_read_news_player, a layout with a FrameLayout root.
 * Both inflate overloads create the layout and hand its root to bind. bind resolves each child id
 * in a fixed order and either builds the binding or throws a NullPointerException naming the first
 * id it could not find. The binding keeps only final references, so it stays tied to the views it
 * was built from.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.belriza.commonservicemodule.ui.ReadPlayView2;

/**
 * Binds a FrameLayout root with six required children, including the custom ReadPlayView2 icon.
 */
public final class LayoutReadNewsPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView mCloseView;

    @NonNull
    public final ConstraintLayout mContainer;

    @NonNull
    public final CheckBox mPlayCheckBox;

    @NonNull
    public final TextView mTimeText;

    @NonNull
    public final TextView mTitleText;

    /**
     * Typed as the custom ReadPlayView2, so callers can use that view's own methods without
     * casting.
     */
    @NonNull
    public final ReadPlayView2 playicon;

    private LayoutReadNewsPlayerBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView mCloseView, @NonNull ConstraintLayout mContainer,
            @NonNull CheckBox mPlayCheckBox, @NonNull TextView mTimeText,
            @NonNull TextView mTitleText, @NonNull ReadPlayView2 playicon) {
        this.rootView = rootView;
        this.mCloseView = mCloseView;
        this.mContainer = mContainer;
        this.mPlayCheckBox = mPlayCheckBox;
        this.mTimeText = mTimeText;
        this.mTitleText = mTitleText;
        this.playicon = playicon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReadNewsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a binding with no parent: the root is neither given parent layout params
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReadNewsPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built against it. Attaching is
        // done separately below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_read_news_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReadNewsPlayerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order close view, container, check box, time text, title text, play
        // icon. If, for example, the check box is absent, id still equals R.id.mPlayCheckBox when
        // the break leaves the block, and the thrown message names that id.
        missingId: {
            id = R.id.mCloseView;
            ImageView mCloseView = ViewBindings.findChildViewById(rootView, id);
            if (mCloseView == null) {
                break missingId;
            }

            id = R.id.mContainer;
            ConstraintLayout mContainer = ViewBindings.findChildViewById(rootView, id);
            if (mContainer == null) {
                break missingId;
            }

            id = R.id.mPlayCheckBox;
            CheckBox mPlayCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (mPlayCheckBox == null) {
                break missingId;
            }

            id = R.id.mTimeText;
            TextView mTimeText = ViewBindings.findChildViewById(rootView, id);
            if (mTimeText == null) {
                break missingId;
            }

            id = R.id.mTitleText;
            TextView mTitleText = ViewBindings.findChildViewById(rootView, id);
            if (mTitleText == null) {
                break missingId;
            }

            id = R.id.playicon;
            // The view with this id must be a ReadPlayView2 or the assignment fails with
            // ClassCastException.
            ReadPlayView2 playicon = ViewBindings.findChildViewById(rootView, id);
            if (playicon == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after all six children are found. A wrong root
            // type therefore surfaces as ClassCastException only when every id resolved.
            return new LayoutReadNewsPlayerBinding((FrameLayout) rootView, mCloseView, mContainer,
                    mPlayCheckBox, mTimeText, mTitleText, playicon);
        }
        // Reached only through a break. getResourceName gives the full resource name of the
        // missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
