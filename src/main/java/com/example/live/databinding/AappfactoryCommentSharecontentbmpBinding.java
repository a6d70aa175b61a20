/*
 * Binds a comment share layout: bind looks up nine views by ID, among them the commenter's name,
 * icon and publish date, the comment text, the article title, an app icon, a QR code image and a
 * container, and returns them with the ScrollView root. The lookups run in a fixed order, and the
 * first one that comes back null ends binding with an exception naming that ID.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;
import com.example.live.RoundAngleImageView;
import com.example.live.RoundImageViewX;

public final class AappfactoryCommentSharecontentbmpBinding implements ViewBinding {
  /**
   * rootView is a ScrollView, so the layout's root must be one; bind casts to it only after all
   * nine lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView commentPrintPublishdate;

  @NonNull
  public final RoundImageViewX commentPrintUsericon;

  @NonNull
  public final TextView commentPrintUsername;

  @NonNull
  public final RoundAngleImageView imgAppIcon;

  @NonNull
  public final ImageView imgQrCode;

  @NonNull
  public final LinearLayout shareViewContainer;

  @NonNull
  public final TextView txArticleTitles;

  @NonNull
  public final TextView txCommentContent;

  @NonNull
  public final TextView txFromAppName;

  private AappfactoryCommentSharecontentbmpBinding(@NonNull ScrollView rootView,
      @NonNull TextView commentPrintPublishdate, @NonNull RoundImageViewX commentPrintUsericon,
      @NonNull TextView commentPrintUsername, @NonNull RoundAngleImageView imgAppIcon,
      @NonNull ImageView imgQrCode, @NonNull LinearLayout shareViewContainer,
      @NonNull TextView txArticleTitles, @NonNull TextView txCommentContent,
      @NonNull TextView txFromAppName) {
    this.rootView = rootView;
    this.commentPrintPublishdate = commentPrintPublishdate;
    this.commentPrintUsericon = commentPrintUsericon;
    this.commentPrintUsername = commentPrintUsername;
    this.imgAppIcon = imgAppIcon;
    this.imgQrCode = imgQrCode;
    this.shareViewContainer = shareViewContainer;
    this.txArticleTitles = txArticleTitles;
    this.txCommentContent = txCommentContent;
    this.txFromAppName = txFromAppName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AappfactoryCommentSharecontentbmpBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AappfactoryCommentSharecontentbmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflating, so parent must be non-null when it is
    // true; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.aappfactory_comment_sharecontentbmp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AappfactoryCommentSharecontentbmpBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id already set; for example, a
    // missing img_qr_code stops binding after four views are found and reports that name.
    missingId: {
      id = R.id.comment_print_publishdate;
      TextView commentPrintPublishdate = ViewBindings.findChildViewById(rootView, id);
      if (commentPrintPublishdate == null) {
        break missingId;
      }

      id = R.id.comment_print_usericon;
      // The generic lookup casts to the declared type, so a view with this ID of another class,
      // here or for the RoundAngleImageView below, throws ClassCastException rather than reaching
      // the null check.
      RoundImageViewX commentPrintUsericon = ViewBindings.findChildViewById(rootView, id);
      if (commentPrintUsericon == null) {
        break missingId;
      }

      id = R.id.comment_print_username;
      TextView commentPrintUsername = ViewBindings.findChildViewById(rootView, id);
      if (commentPrintUsername == null) {
        break missingId;
      }

      id = R.id.img_app_icon;
      RoundAngleImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.img_qr_code;
      ImageView imgQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrCode == null) {
        break missingId;
      }

      id = R.id.share_view_container;
      LinearLayout shareViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareViewContainer == null) {
        break missingId;
      }

      id = R.id.tx_article_titles;
      TextView txArticleTitles = ViewBindings.findChildViewById(rootView, id);
      if (txArticleTitles == null) {
        break missingId;
      }

      id = R.id.tx_comment_content;
      TextView txCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (txCommentContent == null) {
        break missingId;
      }

      id = R.id.tx_from_app_name;
      TextView txFromAppName = ViewBindings.findChildViewById(rootView, id);
      if (txFromAppName == null) {
        break missingId;
      }

      // All nine views were found, so the holder is built from them in constructor order.
      return new AappfactoryCommentSharecontentbmpBinding((ScrollView) rootView,
          commentPrintPublishdate, commentPrintUsericon, commentPrintUsername, imgAppIcon,
          imgQrCode, shareViewContainer, txArticleTitles, txCommentContent, txFromAppName);
    }
    // id still holds the ID that caused the break, and getResourceName gives its name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
