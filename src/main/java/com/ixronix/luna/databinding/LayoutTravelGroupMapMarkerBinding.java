/*
 * Gives typed access to the two image views of the travel group map marker layout, an avatar and a
 * background, held under a ConstraintLayout root. Both inflate overloads end in bind, which
 * resolves every view once and either returns a fully populated binding or throws, so no field is
 * ever left null.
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

public final class LayoutTravelGroupMapMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTravelGroupMapMarkerAvatar;

  @NonNull
  public final ImageView ivTravelGroupMapMarkerBg;

  private LayoutTravelGroupMapMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTravelGroupMapMarkerAvatar, @NonNull ImageView ivTravelGroupMapMarkerBg) {
    this.rootView = rootView;
    this.ivTravelGroupMapMarkerAvatar = ivTravelGroupMapMarkerAvatar;
    this.ivTravelGroupMapMarkerBg = ivTravelGroupMapMarkerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTravelGroupMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTravelGroupMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets the parent supply layout params
    // while attachment stays the caller's choice; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_travel_group_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTravelGroupMapMarkerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when both views are absent the avatar's id is the one
    // reported.
    missingId: {
      id = R.id.iv_travelGroupMapMarker_avatar;
      ImageView ivTravelGroupMapMarkerAvatar = rootView.findViewById(id);
      if (ivTravelGroupMapMarkerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_travelGroupMapMarker_bg;
      ImageView ivTravelGroupMapMarkerBg = rootView.findViewById(id);
      if (ivTravelGroupMapMarkerBg == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new LayoutTravelGroupMapMarkerBinding((ConstraintLayout) rootView,
          ivTravelGroupMapMarkerAvatar, ivTravelGroupMapMarkerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
