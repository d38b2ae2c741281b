/*
 * Gives typed access to a parking map marker layout's two image views, a marker and a license
 * plate recognition image, under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the two ids and either returns a complete binding or throws naming the missing
 * one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class MarkerParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLicensePlateRecognition;

  @NonNull
  public final ImageView ivMarker;

  private MarkerParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLicensePlateRecognition, @NonNull ImageView ivMarker) {
    this.rootView = rootView;
    this.ivLicensePlateRecognition = ivLicensePlateRecognition;
    this.ivMarker = ivMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; the following addView
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerParkingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_license_plate_recognition is checked first, so it is the id reported when both images are
    // absent.
    missingId: {
      id = R.id.iv_license_plate_recognition;
      ImageView ivLicensePlateRecognition = rootView.findViewById(id);
      if (ivLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.iv_marker;
      ImageView ivMarker = rootView.findViewById(id);
      if (ivMarker == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other view types throw ClassCastException.
      return new MarkerParkingBinding((ConstraintLayout) rootView, ivLicensePlateRecognition, ivMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
