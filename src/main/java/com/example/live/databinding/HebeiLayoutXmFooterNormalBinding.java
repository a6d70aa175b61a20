/*
 * Binds the hebei_layout_xm_footer_normal layout, whose LinearLayout root holds seven required
 * children: two TextViews, a CircleImageView, a ConstraintLayout, a RecyclerView, a ViewPager and
 * an XTabLayout. inflate creates the view tree and delegates to bind. bind looks up each child by
 * id and builds the binding only when all seven are found. getRoot hands back the same
 * LinearLayout that bind received.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.example.live.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class HebeiLayoutXmFooterNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final CircleImageView authoricon;

  @NonNull
  public final ConstraintLayout rlAuthor;

  @NonNull
  public final TextView spiderAttention;

  @NonNull
  public final RecyclerView xmFooterNorCamera;

  @NonNull
  public final ViewPager xmFooterNorPager;

  @NonNull
  public final XTabLayout xmFooterNorTab;

  /**
   * Private; bind passes the root and every child it found, in the same order as the fields.
   */
  private HebeiLayoutXmFooterNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView authorName, @NonNull CircleImageView authoricon,
      @NonNull ConstraintLayout rlAuthor, @NonNull TextView spiderAttention,
      @NonNull RecyclerView xmFooterNorCamera, @NonNull ViewPager xmFooterNorPager,
      @NonNull XTabLayout xmFooterNorTab) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authoricon = authoricon;
    this.rlAuthor = rlAuthor;
    this.spiderAttention = spiderAttention;
    this.xmFooterNorCamera = xmFooterNorCamera;
    this.xmFooterNorPager = xmFooterNorPager;
    this.xmFooterNorTab = xmFooterNorTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HebeiLayoutXmFooterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so no parent supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HebeiLayoutXmFooterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does it when asked. That call throws a
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.hebei_layout_xm_footer_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HebeiLayoutXmFooterNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Seven lookups run in a fixed order from authorName to xmFooterNorTab, and each failure
    // breaks out with id naming that view. Success falls through to the constructor after a cast
    // of rootView to LinearLayout, which throws ClassCastException for any other root type.
    missingId: {
      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.authoricon;
      CircleImageView authoricon = ViewBindings.findChildViewById(rootView, id);
      if (authoricon == null) {
        break missingId;
      }

      id = R.id.rl_author;
      ConstraintLayout rlAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rlAuthor == null) {
        break missingId;
      }

      id = R.id.spiderAttention;
      TextView spiderAttention = ViewBindings.findChildViewById(rootView, id);
      if (spiderAttention == null) {
        break missingId;
      }

      id = R.id.xmFooterNorCamera;
      RecyclerView xmFooterNorCamera = ViewBindings.findChildViewById(rootView, id);
      if (xmFooterNorCamera == null) {
        break missingId;
      }

      id = R.id.xmFooterNorPager;
      ViewPager xmFooterNorPager = ViewBindings.findChildViewById(rootView, id);
      if (xmFooterNorPager == null) {
        break missingId;
      }

      id = R.id.xmFooterNorTab;
      XTabLayout xmFooterNorTab = ViewBindings.findChildViewById(rootView, id);
      if (xmFooterNorTab == null) {
        break missingId;
      }

      return new HebeiLayoutXmFooterNormalBinding((LinearLayout) rootView, authorName, authoricon,
          rlAuthor, spiderAttention, xmFooterNorCamera, xmFooterNorPager, xmFooterNorTab);
    }
    // Example: if only rl_author is missing, the first two lookups succeed and id becomes
    // R.id.rl_author. The break skips the remaining lookups, and the exception message ends with
    // the package-qualified rl_author name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
