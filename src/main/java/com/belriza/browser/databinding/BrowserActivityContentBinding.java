/*
 * Binds the views of the browser_activity_content layout into typed fields. Both inflate overloads
 * load the layout and hand its root to bind. bind looks up the title bar by ID and throws if the
 * layout lacks it. The root LinearLayout is used as both the binding root and the container field.
 */
package com.belriza.browser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belriza.browser.R;
import com.belriza.commonservicemodule.ui.TitleBar;

public final class BrowserActivityContentBinding implements ViewBinding {

   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout container;

   @NonNull
   public final TitleBar title;

   private BrowserActivityContentBinding(@NonNull LinearLayout rootView,
         @NonNull LinearLayout container, @NonNull TitleBar title) {
      this.rootView = rootView;
      this.container = container;
      this.title = title;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static BrowserActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates without a parent, so the root gets no layout params from a parent and the caller
      // must add it to a view.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static BrowserActivityContentBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is never asked to attach; attaching is done by hand below, so bind always
      // receives the layout's own root and not the parent. parent must be non-null when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.browser_activity_content, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static BrowserActivityContentBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets a failed lookup jump out while id still holds the ID of the view
      // that was not found, for the error message.
      missingId: {
         LinearLayout container = (LinearLayout) rootView;

         id = R.id.title;
         TitleBar title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }

         // Reached only once the title bar has been found; container and rootView are the same
         // object.
         return new BrowserActivityContentBinding((LinearLayout) rootView, container, title);
      }
      // getResourceName turns the numeric ID into its resource name, so the exception names the
      // view that the layout is missing.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
