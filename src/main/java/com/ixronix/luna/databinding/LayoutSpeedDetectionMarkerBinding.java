/*
 * Binds a speed-detection marker layout holding a background image, an icon image and a
 * ConstraintLayout Group named for the icon. A Group is a ConstraintLayout helper that applies
 * visibility changes to the views it references, so setting it on this field affects those views
 * together. bind finds the three IDs in order and throws on the first one missing; inflate builds
 * the view detached, attaches it on request and then binds it.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutSpeedDetectionMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grpSpeedDetectionMarkerIcon;

  @NonNull
  public final ImageView ivSpeedDetectionMarkerBg;

  @NonNull
  public final ImageView ivSpeedDetectionMarkerIcon;

  private LayoutSpeedDetectionMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpSpeedDetectionMarkerIcon, @NonNull ImageView ivSpeedDetectionMarkerBg,
      @NonNull ImageView ivSpeedDetectionMarkerIcon) {
    this.rootView = rootView;
    this.grpSpeedDetectionMarkerIcon = grpSpeedDetectionMarkerIcon;
    this.ivSpeedDetectionMarkerBg = ivSpeedDetectionMarkerBg;
    this.ivSpeedDetectionMarkerIcon = ivSpeedDetectionMarkerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSpeedDetectionMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSpeedDetectionMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root pointing at the marker's own ConstraintLayout, which the cast
    // in bind needs; if the inflater attached, it would return the parent instead, and that could
    // be of another type.
    View root = inflater.inflate(R.layout.layout_speed_detection_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSpeedDetectionMarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A Group is found by ID like any other view even though it draws nothing; if it is absent,
      // the message names grp_speedDetectionMarker_icon and the two image lookups are skipped.
      id = R.id.grp_speedDetectionMarker_icon;
      Group grpSpeedDetectionMarkerIcon = (Group) rootView.findViewById(id);
      if (grpSpeedDetectionMarkerIcon == null) {
        break missingId;
      }

      id = R.id.iv_speedDetectionMarker_bg;
      ImageView ivSpeedDetectionMarkerBg = (ImageView) rootView.findViewById(id);
      if (ivSpeedDetectionMarkerBg == null) {
        break missingId;
      }

      id = R.id.iv_speedDetectionMarker_icon;
      ImageView ivSpeedDetectionMarkerIcon = (ImageView) rootView.findViewById(id);
      if (ivSpeedDetectionMarkerIcon == null) {
        break missingId;
      }

      return new LayoutSpeedDetectionMarkerBinding((ConstraintLayout) rootView,
          grpSpeedDetectionMarkerIcon, ivSpeedDetectionMarkerBg, ivSpeedDetectionMarkerIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
