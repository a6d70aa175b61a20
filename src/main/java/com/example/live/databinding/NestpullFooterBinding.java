/*
 * Binds the views of the nestpull_footer layout, which is inflated straight into a caller-supplied
 * parent. The parent then serves as the root. inflate must run before bind, because bind searches
 * the parent for the footer's hint text, progress bar and content container. The binding is
 * created only when all three are found; otherwise a NullPointerException names the first missing
 * id.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

import java.util.Objects;

public final class NestpullFooterBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent the layout was inflated into.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView footerHintTextview;

    @NonNull
    public final ProgressBar footerProgressbar;

    @NonNull
    public final RelativeLayout xlistviewFooterContent;

    private NestpullFooterBinding(@NonNull View rootView, @NonNull TextView footerHintTextview,
            @NonNull ProgressBar footerProgressbar, @NonNull RelativeLayout xlistviewFooterContent) {
        this.rootView = rootView;
        this.footerHintTextview = footerHintTextview;
        this.footerProgressbar = footerProgressbar;
        this.xlistviewFooterContent = xlistviewFooterContent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NestpullFooterBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent is required, because the layout is added into it and it becomes the binding's
        // root.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate with a non-null parent attaches the inflated views to parent.
        inflater.inflate(R.layout.nestpull_footer, parent);
        // Binds parent rather than the view returned by inflate. The lookups below therefore
        // search the whole parent.
        return bind(parent);
    }

    @NonNull
    public static NestpullFooterBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If, say, footer_progressbar is absent, the break leaves id
        // equal to R.id.footer_progressbar and the message names it.
        missingId: {
            id = R.id.footer_hint_textview;
            TextView footerHintTextview = ViewBindings.findChildViewById(rootView, id);
            if (footerHintTextview == null) {
                break missingId;
            }

            id = R.id.footer_progressbar;
            ProgressBar footerProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (footerProgressbar == null) {
                break missingId;
            }

            id = R.id.xlistview_footer_content;
            RelativeLayout xlistviewFooterContent = ViewBindings.findChildViewById(rootView, id);
            if (xlistviewFooterContent == null) {
                break missingId;
            }

            // rootView is stored as given, with no cast, so any View works as long as the three
            // children exist.
            return new NestpullFooterBinding(rootView, footerHintTextview, footerProgressbar,
                    xlistviewFooterContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
