/*
 * Binds the gas station marker layout. The inflate overloads create the layout, add it to a parent
 * if asked, and call bind. bind looks up a ConstraintLayout Group, two image views and a Space by
 * ID, and wraps them with the root in a holder whose fields are fixed once it is built. Because
 * the Group is a ConstraintLayout helper, changing its visibility also changes the visibility of
 * the views it references, so the holder exposes it next to the plain views.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutGasStationMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grpGasStationMarkerDiscount;

  @NonNull
  public final ImageView ivGasStationMarkerBg;

  @NonNull
  public final ImageView ivGasStationMarkerDiscount;

  @NonNull
  public final Space spaceGasStationMarkerDiscountBottom;

  private LayoutGasStationMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group grpGasStationMarkerDiscount, @NonNull ImageView ivGasStationMarkerBg,
      @NonNull ImageView ivGasStationMarkerDiscount,
      @NonNull Space spaceGasStationMarkerDiscountBottom) {
    this.rootView = rootView;
    this.grpGasStationMarkerDiscount = grpGasStationMarkerDiscount;
    this.ivGasStationMarkerBg = ivGasStationMarkerBg;
    this.ivGasStationMarkerDiscount = ivGasStationMarkerDiscount;
    this.spaceGasStationMarkerDiscountBottom = spaceGasStationMarkerDiscountBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGasStationMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachment off, the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGasStationMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that adding it depends only on attachToParent; a true value needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_gas_station_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGasStationMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups in order: the group, the background image, the discount image, then the space.
    // The first one that fails breaks out with id set to its ID.
    missingId: {
      id = R.id.grp_gasStationMarker_discount;
      Group grpGasStationMarkerDiscount = rootView.findViewById(id);
      if (grpGasStationMarkerDiscount == null) {
        break missingId;
      }

      id = R.id.iv_gasStationMarker_bg;
      ImageView ivGasStationMarkerBg = rootView.findViewById(id);
      if (ivGasStationMarkerBg == null) {
        break missingId;
      }

      id = R.id.iv_gasStationMarker_discount;
      ImageView ivGasStationMarkerDiscount = rootView.findViewById(id);
      if (ivGasStationMarkerDiscount == null) {
        break missingId;
      }

      id = R.id.space_gasStationMarker_discount_bottom;
      Space spaceGasStationMarkerDiscountBottom = rootView.findViewById(id);
      if (spaceGasStationMarkerDiscountBottom == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutGasStationMarkerBinding((ConstraintLayout) rootView,
          grpGasStationMarkerDiscount, ivGasStationMarkerBg, ivGasStationMarkerDiscount,
          spaceGasStationMarkerDiscountBottom);
    }
    // Example: if only the space is missing, the three earlier lookups succeed, id ends at the
    // space's ID, and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
