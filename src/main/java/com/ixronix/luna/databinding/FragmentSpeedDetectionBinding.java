/*
 * Binds the fragment_speed_detection layout: a background-mode button, a hint group with its icon
 * and text, and a map view, all kept in final fields. inflate builds the layout and hands its root
 * to bind. bind looks up the five ids in declaration order and constructs the binding only when
 * every one of them is found. A missing view stops binding with an exception naming its resource
 * id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;
import com.ixronix.luna.R;

public final class FragmentSpeedDetectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSpeedDetectionBackgroundMode;

  @NonNull
  public final ConstraintLayout clSpeedDetectionHint;

  @NonNull
  public final ImageView ivSpeedDetectionHintIcon;

  /**
   * A MapView found by id like any other view; this binding keeps only the reference and makes no
   * calls on it.
   */
  @NonNull
  public final MapView mapViewSpeedDetection;

  @NonNull
  public final TextView tvSpeedDetectionHint;

  private FragmentSpeedDetectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSpeedDetectionBackgroundMode,
      @NonNull ConstraintLayout clSpeedDetectionHint,
      @NonNull ImageView ivSpeedDetectionHintIcon, @NonNull MapView mapViewSpeedDetection,
      @NonNull TextView tvSpeedDetectionHint) {
    this.rootView = rootView;
    this.btnSpeedDetectionBackgroundMode = btnSpeedDetectionBackgroundMode;
    this.clSpeedDetectionHint = clSpeedDetectionHint;
    this.ivSpeedDetectionHintIcon = ivSpeedDetectionHintIcon;
    this.mapViewSpeedDetection = mapViewSpeedDetection;
    this.tvSpeedDetectionHint = tvSpeedDetectionHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpeedDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpeedDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params only; attaching here would make inflate return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_speed_detection, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpeedDetectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups stop at the first null: with the hint group and the map view both missing, id holds
    // R.id.cl_speedDetection_hint at the break, so only that view is reported.
    missingId: {
      id = R.id.btn_speedDetection_backgroundMode;
      Button btnSpeedDetectionBackgroundMode = rootView.findViewById(id);
      if (btnSpeedDetectionBackgroundMode == null) {
        break missingId;
      }

      id = R.id.cl_speedDetection_hint;
      ConstraintLayout clSpeedDetectionHint = rootView.findViewById(id);
      if (clSpeedDetectionHint == null) {
        break missingId;
      }

      id = R.id.iv_speedDetection_hint_icon;
      ImageView ivSpeedDetectionHintIcon = rootView.findViewById(id);
      if (ivSpeedDetectionHintIcon == null) {
        break missingId;
      }

      id = R.id.mapView_speedDetection;
      // The map view's type is taken from the variable, so a view of another class at this id
      // throws ClassCastException here.
      MapView mapViewSpeedDetection = rootView.findViewById(id);
      if (mapViewSpeedDetection == null) {
        break missingId;
      }

      id = R.id.tv_speedDetection_hint;
      TextView tvSpeedDetectionHint = rootView.findViewById(id);
      if (tvSpeedDetectionHint == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root itself must be a ConstraintLayout.
      return new FragmentSpeedDetectionBinding((ConstraintLayout) rootView,
          btnSpeedDetectionBackgroundMode, clSpeedDetectionHint, ivSpeedDetectionHintIcon,
          mapViewSpeedDetection, tvSpeedDetectionHint);
    }
    // Reached only through a break, so id names the first view that was not found, and
    // getResourceName expands it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
