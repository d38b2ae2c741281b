/*
 * Binds the layout_parking_lot_marker layout, a ConstraintLayout root holding an ImageView and a
 * TextView, into a binding that exposes both. Either inflate overload ends in bind, which checks
 * the two ids in order and throws for the first one that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutParkingLotMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParkingLotMarkerBg;

  @NonNull
  public final TextView tvParkingLotMarkerText;

  private LayoutParkingLotMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParkingLotMarkerBg, @NonNull TextView tvParkingLotMarkerText) {
    this.rootView = rootView;
    this.ivParkingLotMarkerBg = ivParkingLotMarkerBg;
    this.tvParkingLotMarkerText = tvParkingLotMarkerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingLotMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingLotMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Reached from the one-argument overload, this inflates with no parent, so the returned root
    // is detached and its XML layout attributes are not applied against any container until the
    // caller adds it somewhere.
    View root = inflater.inflate(R.layout.layout_parking_lot_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingLotMarkerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If this image view is missing, the text view is never looked up and the error names
      // iv_parkingLotMarker_bg.
      id = R.id.iv_parkingLotMarker_bg;
      ImageView ivParkingLotMarkerBg = rootView.findViewById(id);
      if (ivParkingLotMarkerBg == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotMarker_text;
      TextView tvParkingLotMarkerText = rootView.findViewById(id);
      if (tvParkingLotMarkerText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once both lookups have returned views; a root of
      // another type throws ClassCastException here.
      return new LayoutParkingLotMarkerBinding((ConstraintLayout) rootView, ivParkingLotMarkerBg,
          tvParkingLotMarkerText);
    }
    // id still holds the one failing lookup, so the message names exactly one missing view even
    // when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
