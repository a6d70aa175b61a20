/*
 * Holds typed references to the views of the layout_news_play layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up three required TextViews by id and throws if any one is absent. The root is exposed twice:
 * through getRoot() and as the public field paySeeMoreLayout.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class LayoutNewsPlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView payHowMuch;

    @NonNull
    public final LinearLayout paySeeMoreLayout;

    @NonNull
    public final TextView tvPayTips;

    @NonNull
    public final TextView tvVipPayHowMuch;

    private LayoutNewsPlayBinding(@NonNull LinearLayout rootView, @NonNull TextView payHowMuch,
            @NonNull LinearLayout paySeeMoreLayout, @NonNull TextView tvPayTips,
            @NonNull TextView tvVipPayHowMuch) {
        this.rootView = rootView;
        this.payHowMuch = payHowMuch;
        this.paySeeMoreLayout = paySeeMoreLayout;
        this.tvPayTips = tvPayTips;
        this.tvVipPayHowMuch = tvVipPayHowMuch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNewsPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The root therefore gets no layout params from a parent and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNewsPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent and leaves attaching to the next step. If attachToParent is true, parent
        // must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.layout_news_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNewsPlayBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block while id still holds the id that was
        // not found. The code after the block therefore names the first missing view in lookup
        // order.
        missingId: {
            id = R.id.pay_how_much;
            TextView payHowMuch = ViewBindings.findChildViewById(rootView, id);
            if (payHowMuch == null) {
                break missingId;
            }

            // paySeeMoreLayout is the root view itself, so it is taken by cast, not by lookup. A
            // root that is not a LinearLayout throws ClassCastException here, after payHowMuch has
            // already been found.
            LinearLayout paySeeMoreLayout = (LinearLayout) rootView;

            id = R.id.tv_pay_tips;
            TextView tvPayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTips == null) {
                break missingId;
            }

            id = R.id.tv_vip_pay_how_much;
            TextView tvVipPayHowMuch = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPayHowMuch == null) {
                break missingId;
            }

            return new LayoutNewsPlayBinding((LinearLayout) rootView, payHowMuch, paySeeMoreLayout,
                    tvPayTips, tvVipPayHowMuch);
        }
        // getResourceName turns the int id into its full resource name, so the message reads as a
        // name rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
