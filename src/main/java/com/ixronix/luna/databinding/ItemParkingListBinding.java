/*
 * Holds typed references to the views of the item_parking_list layout, whose root is a
 * ConstraintLayout. Both inflate methods build the view and pass it to bind, which casts the root,
 * looks up seven required ids beneath it in order and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemParkingListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind fills both from the one root view; it has no
   * id lookup of its own.
   */
  public final ConstraintLayout clContainer;

  public final ImageView ivInfo;

  public final ImageView ivLicensePlateRecognition;

  public final ImageView ivNavigation;

  public final ImageView ivPrice;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvParkingName;

  private ItemParkingListBinding(ConstraintLayout rootView, ConstraintLayout clContainer,
      ImageView ivInfo, ImageView ivLicensePlateRecognition, ImageView ivNavigation,
      ImageView ivPrice, TextView tvAddress, TextView tvDistance, TextView tvParkingName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivInfo = ivInfo;
    this.ivLicensePlateRecognition = ivLicensePlateRecognition;
    this.ivNavigation = ivNavigation;
    this.ivPrice = ivPrice;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvParkingName = tvParkingName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemParkingListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root by hand when asked; a null parent with
   * attachToParent true fails at addView.
   */
  public static ItemParkingListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the other binding classes here, the root cast runs first, so a root that is not a
   * ConstraintLayout throws ClassCastException before any id is checked.
   */
  public static ItemParkingListBinding bind(View rootView) {
    // The root layout doubles as the container view.
    ConstraintLayout clContainer = (ConstraintLayout) rootView;

    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null; if iv_info is present but iv_navigation is absent, id is
      // left at R.id.iv_navigation and the last four ids are never searched.
      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_license_plate_recognition;
      ImageView ivLicensePlateRecognition = rootView.findViewById(id);
      if (ivLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.iv_navigation;
      ImageView ivNavigation = rootView.findViewById(id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = rootView.findViewById(id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      // This second cast yields the object already held in clContainer, so both fields point to
      // one view.
      return new ItemParkingListBinding((ConstraintLayout) rootView, clContainer, ivInfo,
          ivLicensePlateRecognition, ivNavigation, ivPrice, tvAddress, tvDistance, tvParkingName);
    }
    // Reached only by a break; the id left from the failing lookup becomes its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
