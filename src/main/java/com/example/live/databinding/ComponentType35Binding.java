/*
 * Exposes six views of the component_type35 layout by id under a FrameLayout root: three text
 * views, an image view, a LinearLayout and a ConstraintLayout. Construction runs from inflate to
 * bind to the private constructor. bind resolves the six ids in declaration order and stops at the
 * first that cannot be found. Nothing here sets text, images or visibility; the holder only hands
 * out the views.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

public final class ComponentType35Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final TextView weather;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ConstraintLayout xzWeather;

  private ComponentType35Binding(@NonNull FrameLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout noData, @NonNull TextView temperature, @NonNull TextView weather,
      @NonNull ImageView weatherIcon, @NonNull ConstraintLayout xzWeather) {
    this.rootView = rootView;
    this.city = city;
    this.noData = noData;
    this.temperature = temperature;
    this.weather = weather;
    this.weatherIcon = weatherIcon;
    this.xzWeather = xzWeather;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentType35Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentType35Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation but is never attached to here; attaching
    // happens only through the explicit addView.
    View root = inflater.inflate(R.layout.component_type35, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentType35Binding bind(@NonNull View rootView) {
    // Tracks the id under test so the failure path after the block can name it.
    int id;
    missingId: {
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.noData;
      LinearLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.temperature;
      TextView temperature = ViewBindings.findChildViewById(rootView, id);
      if (temperature == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      // The layout id is weather_icon while the field is weatherIcon. A missing view is reported
      // as weather_icon.
      id = R.id.weather_icon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.xzWeather;
      ConstraintLayout xzWeather = ViewBindings.findChildViewById(rootView, id);
      if (xzWeather == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ComponentType35Binding((FrameLayout) rootView, city, noData, temperature, weather,
          weatherIcon, xzWeather);
    }
    // For example, with city, noData, temperature and weather present but no weather_icon, the
    // block breaks at the fifth lookup and the exception names weather_icon. xzWeather is then
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
