/*
 * Holds typed references to the views of the activity_login layout, so callers reach them as
 * fields instead of looking them up again. inflate builds the view tree from that layout and hands
 * its root to bind. bind finds each required child by ID and creates an instance only when every
 * lookup succeeds; otherwise it throws an exception naming the first view it could not find. All
 * fields are final and set once in the private constructor, and getRoot returns the same
 * ConstraintLayout that was passed to bind.
 */
package com.example.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.login.R;
import com.belriza.commonservicemodule.ui.TitleBar;

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Root of the bound tree; kept private and exposed through getRoot to meet the ViewBinding
     * contract.
     */
    private final ConstraintLayout rootView;
    public final EditText captcha;
    public final ImageView captchaImage;
    public final TextView login;
    public final EditText password;
    public final TitleBar titleBar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final EditText userName;
    /**
     * v1 through v6 are bound only as View, so calling subtype-specific methods on them needs a
     * cast.
     */
    public final View v1;
    public final View v2;
    public final View v3;
    public final View v4;
    public final View v5;
    public final View v6;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private ActivityLoginBinding(ConstraintLayout rootView, EditText captcha, ImageView captchaImage,
            TextView login, EditText password, TitleBar titleBar, TextView tv1, TextView tv2, TextView tv3,
            EditText userName, View v1, View v2, View v3, View v4, View v5, View v6) {
        this.rootView = rootView;
        this.captcha = captcha;
        this.captchaImage = captchaImage;
        this.login = login;
        this.password = password;
        this.titleBar = titleBar;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.userName = userName;
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not generated from any container.
     */
    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root and
        // bind always receives that root. Passing parent still lets the inflater build layout
        // params suited to it, and any attaching happens below through addView.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Precondition: parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout, because it is cast before construction.
     * Any other root type throws ClassCastException even when all children are present.
     */
    public static ActivityLoginBinding bind(View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the ID of the first view
        // not found. For example, if captcha and captchaImage are present but login is absent, the
        // nesting stops at the login check and the message names the login ID.
        int id = R.id.captcha;
        // Each cast assumes the layout declares the ID on a view of the matching class. A mismatch
        // throws ClassCastException instead of reaching the missing-view message.
        EditText captcha = (EditText) ViewBindings.findChildViewById(rootView, id);
        if (captcha != null) {
            id = R.id.captchaImage;
            ImageView captchaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (captchaImage != null) {
                id = R.id.login;
                TextView login = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (login != null) {
                    id = R.id.password;
                    EditText password = (EditText) ViewBindings.findChildViewById(rootView, id);
                    if (password != null) {
                        id = R.id.titleBar;
                        TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
                        if (titleBar != null) {
                            id = R.id.tv1;
                            TextView tv1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tv1 != null) {
                                id = R.id.tv2;
                                TextView tv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tv2 != null) {
                                    id = R.id.tv3;
                                    TextView tv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tv3 != null) {
                                        id = R.id.userName;
                                        EditText userName = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (userName != null) {
                                            id = R.id.v1;
                                            View v1 = ViewBindings.findChildViewById(rootView, id);
                                            if (v1 != null) {
                                                id = R.id.v2;
                                                View v2 = ViewBindings.findChildViewById(rootView, id);
                                                if (v2 != null) {
                                                    id = R.id.v3;
                                                    View v3 = ViewBindings.findChildViewById(rootView, id);
                                                    if (v3 != null) {
                                                        id = R.id.v4;
                                                        View v4 = ViewBindings.findChildViewById(rootView, id);
                                                        if (v4 != null) {
                                                            id = R.id.v5;
                                                            View v5 = ViewBindings.findChildViewById(rootView, id);
                                                            if (v5 != null) {
                                                                id = R.id.v6;
                                                                View v6 = ViewBindings.findChildViewById(rootView, id);
                                                                if (v6 != null) {
                                                                    // Reached only when all fifteen child lookups
                                                                    // returned non-null.
                                                                    return new ActivityLoginBinding((ConstraintLayout) rootView, captcha, captchaImage, login, password, titleBar, tv1, tv2, tv3, userName, v1, v2, v3, v4, v5, v6);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check falls through to here. getResourceName turns the numeric ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
