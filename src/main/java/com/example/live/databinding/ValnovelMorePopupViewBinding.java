/*
 * Wraps the valnovel_more_popup_view tree as final typed fields: five LinearLayouts, five radio
 * buttons, one radio group, two seek bars and two switches. Callers get an instance through either
 * inflate overload or by calling bind on an already inflated tree. Every route ends in bind, which
 * resolves the fifteen IDs in a fixed order and only then casts the root and calls the private
 * constructor. A layout change that drops or retypes any of these views makes bind fail at runtime
 * rather than return a partly filled binding.
 */
package com.example.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.live.R;

/**
 * Binding for the valnovel_more_popup_view layout, whose root must be a RelativeLayout; all
 * fifteen child views are required and non-null once bind returns.
 */
public final class ValnovelMorePopupViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout lightOut;

  @NonNull
  public final LinearLayout valnovelLlEnableAccelerate;

  @NonNull
  public final LinearLayout valnovelLlMirror;

  @NonNull
  public final LinearLayout valnovelLlSpeed;

  /**
   * Each speed button is exposed directly, so callers can check or query one without walking
   * valnovelRg's children.
   */
  @NonNull
  public final RadioButton valnovelRbSpeed075;

  @NonNull
  public final RadioButton valnovelRbSpeed1;

  @NonNull
  public final RadioButton valnovelRbSpeed125;

  @NonNull
  public final RadioButton valnovelRbSpeed15;

  @NonNull
  public final RadioButton valnovelRbSpeed2;

  @NonNull
  public final RadioGroup valnovelRg;

  @NonNull
  public final SeekBar valnovelSbAudio;

  @NonNull
  public final SeekBar valnovelSbLight;

  /**
   * Declared as the framework Switch, so the layout must use that class or a subclass at this ID;
   * any other toggle widget fails the generic assignment in bind with ClassCastException.
   */
  @NonNull
  public final Switch valnovelSwitchAccelerate;

  @NonNull
  public final Switch valnovelSwitchMirror;

  @NonNull
  public final LinearLayout voiceOut;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private ValnovelMorePopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout lightOut, @NonNull LinearLayout valnovelLlEnableAccelerate,
      @NonNull LinearLayout valnovelLlMirror, @NonNull LinearLayout valnovelLlSpeed,
      @NonNull RadioButton valnovelRbSpeed075, @NonNull RadioButton valnovelRbSpeed1,
      @NonNull RadioButton valnovelRbSpeed125, @NonNull RadioButton valnovelRbSpeed15,
      @NonNull RadioButton valnovelRbSpeed2, @NonNull RadioGroup valnovelRg,
      @NonNull SeekBar valnovelSbAudio, @NonNull SeekBar valnovelSbLight,
      @NonNull Switch valnovelSwitchAccelerate, @NonNull Switch valnovelSwitchMirror,
      @NonNull LinearLayout voiceOut) {
    this.rootView = rootView;
    this.lightOut = lightOut;
    this.valnovelLlEnableAccelerate = valnovelLlEnableAccelerate;
    this.valnovelLlMirror = valnovelLlMirror;
    this.valnovelLlSpeed = valnovelLlSpeed;
    this.valnovelRbSpeed075 = valnovelRbSpeed075;
    this.valnovelRbSpeed1 = valnovelRbSpeed1;
    this.valnovelRbSpeed125 = valnovelRbSpeed125;
    this.valnovelRbSpeed15 = valnovelRbSpeed15;
    this.valnovelRbSpeed2 = valnovelRbSpeed2;
    this.valnovelRg = valnovelRg;
    this.valnovelSbAudio = valnovelSbAudio;
    this.valnovelSbLight = valnovelSbLight;
    this.valnovelSwitchAccelerate = valnovelSwitchAccelerate;
    this.valnovelSwitchMirror = valnovelSwitchMirror;
    this.voiceOut = voiceOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValnovelMorePopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the popup root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValnovelMorePopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent rather than the layout root, so the
    // root is inflated detached and added manually afterwards; bind then runs on the layout's own
    // root.
    View root = inflater.inflate(R.layout.valnovel_more_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValnovelMorePopupViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still names the lookup that
    // failed.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss: if valnovel_ll_mirror and
      // voice_out were both absent, id would hold valnovel_ll_mirror when the block breaks, and
      // only that name appears in the exception.
      id = R.id.light_out;
      LinearLayout lightOut = ViewBindings.findChildViewById(rootView, id);
      if (lightOut == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_enable_accelerate;
      LinearLayout valnovelLlEnableAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlEnableAccelerate == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_mirror;
      LinearLayout valnovelLlMirror = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlMirror == null) {
        break missingId;
      }

      id = R.id.valnovel_ll_speed;
      LinearLayout valnovelLlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (valnovelLlSpeed == null) {
        break missingId;
      }

      // The five speed buttons are looked up independently of valnovel_rg, so they are accepted
      // anywhere under the root, not only inside that group.
      id = R.id.valnovel_rb_speed075;
      RadioButton valnovelRbSpeed075 = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRbSpeed075 == null) {
        break missingId;
      }

      id = R.id.valnovel_rb_speed1;
      RadioButton valnovelRbSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRbSpeed1 == null) {
        break missingId;
      }

      id = R.id.valnovel_rb_speed125;
      RadioButton valnovelRbSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRbSpeed125 == null) {
        break missingId;
      }

      id = R.id.valnovel_rb_speed15;
      RadioButton valnovelRbSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRbSpeed15 == null) {
        break missingId;
      }

      id = R.id.valnovel_rb_speed2;
      RadioButton valnovelRbSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRbSpeed2 == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both a button and the group
      // reports the button.
      id = R.id.valnovel_rg;
      RadioGroup valnovelRg = ViewBindings.findChildViewById(rootView, id);
      if (valnovelRg == null) {
        break missingId;
      }

      id = R.id.valnovel_sb_audio;
      SeekBar valnovelSbAudio = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSbAudio == null) {
        break missingId;
      }

      id = R.id.valnovel_sb_light;
      SeekBar valnovelSbLight = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSbLight == null) {
        break missingId;
      }

      id = R.id.valnovel_switch_accelerate;
      Switch valnovelSwitchAccelerate = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSwitchAccelerate == null) {
        break missingId;
      }

      id = R.id.valnovel_switch_mirror;
      Switch valnovelSwitchMirror = ViewBindings.findChildViewById(rootView, id);
      if (valnovelSwitchMirror == null) {
        break missingId;
      }

      id = R.id.voice_out;
      LinearLayout voiceOut = ViewBindings.findChildViewById(rootView, id);
      if (voiceOut == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout but has every child present fails here with ClassCastException rather than
      // with the missing-view message.
      return new ValnovelMorePopupViewBinding((RelativeLayout) rootView, lightOut,
          valnovelLlEnableAccelerate, valnovelLlMirror, valnovelLlSpeed,
          valnovelRbSpeed075, valnovelRbSpeed1, valnovelRbSpeed125, valnovelRbSpeed15,
          valnovelRbSpeed2, valnovelRg, valnovelSbAudio, valnovelSbLight,
          valnovelSwitchAccelerate, valnovelSwitchMirror, voiceOut);
    }
    // getResourceName yields the fully qualified resource name, so the message identifies which
    // layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
