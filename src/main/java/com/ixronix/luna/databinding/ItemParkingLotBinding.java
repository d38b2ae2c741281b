/*
 * Holds typed references to the views of the item_parking_lot layout, with a ConstraintLayout
 * root. Both inflate methods produce a root and hand it to bind. bind checks eight required ids in
 * a fixed order, four ImageViews then four TextViews, and builds the binding only when every one
 * is present. The first id not found is reported by name through a NullPointerException.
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

public final class ItemParkingLotBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivParkingLotListIcon;

  public final ImageView ivParkingLotListInfo;

  public final ImageView ivParkingLotListNavigation;

  public final ImageView ivParkingLotListTag;

  public final TextView tvParkingLotListAddress;

  public final TextView tvParkingLotListDistance;

  /**
   * A TextView with its own id, tv_parkingLotList_icon, separate from the ImageView at
   * iv_parkingLotList_icon; both are looked up and both must exist.
   */
  public final TextView tvParkingLotListIcon;

  public final TextView tvParkingLotListName;

  /**
   * Private, so bind is the one way to create an instance, and every field is non-null once it is
   * built.
   */
  private ItemParkingLotBinding(ConstraintLayout rootView, ImageView ivParkingLotListIcon,
      ImageView ivParkingLotListInfo, ImageView ivParkingLotListNavigation,
      ImageView ivParkingLotListTag, TextView tvParkingLotListAddress,
      TextView tvParkingLotListDistance, TextView tvParkingLotListIcon,
      TextView tvParkingLotListName) {
    this.rootView = rootView;
    this.ivParkingLotListIcon = ivParkingLotListIcon;
    this.ivParkingLotListInfo = ivParkingLotListInfo;
    this.ivParkingLotListNavigation = ivParkingLotListNavigation;
    this.ivParkingLotListTag = ivParkingLotListTag;
    this.tvParkingLotListAddress = tvParkingLotListAddress;
    this.tvParkingLotListDistance = tvParkingLotListDistance;
    this.tvParkingLotListIcon = tvParkingLotListIcon;
    this.tvParkingLotListName = tvParkingLotListName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemParkingLotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; the parent only supplies layout parameters, and
   * addView attaches when requested, which needs a non-null parent.
   */
  public static ItemParkingLotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_parking_lot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemParkingLotBinding bind(View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_parkingLotList_icon;
      // The generic lookup casts to the declared type, so a view of another class under this id
      // throws ClassCastException instead of breaking out.
      ImageView ivParkingLotListIcon = rootView.findViewById(id);
      if (ivParkingLotListIcon == null) {
        break missingId;
      }

      id = R.id.iv_parkingLotList_info;
      ImageView ivParkingLotListInfo = rootView.findViewById(id);
      if (ivParkingLotListInfo == null) {
        break missingId;
      }

      id = R.id.iv_parkingLotList_navigation;
      ImageView ivParkingLotListNavigation = rootView.findViewById(id);
      if (ivParkingLotListNavigation == null) {
        break missingId;
      }

      id = R.id.iv_parkingLotList_tag;
      ImageView ivParkingLotListTag = rootView.findViewById(id);
      if (ivParkingLotListTag == null) {
        break missingId;
      }

      // If this is the first missing view, id stays R.id.tv_parkingLotList_address and the three
      // text views after it are never searched.
      id = R.id.tv_parkingLotList_address;
      TextView tvParkingLotListAddress = rootView.findViewById(id);
      if (tvParkingLotListAddress == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotList_distance;
      TextView tvParkingLotListDistance = rootView.findViewById(id);
      if (tvParkingLotListDistance == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotList_icon;
      TextView tvParkingLotListIcon = rootView.findViewById(id);
      if (tvParkingLotListIcon == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotList_name;
      TextView tvParkingLotListName = rootView.findViewById(id);
      if (tvParkingLotListName == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ItemParkingLotBinding((ConstraintLayout) rootView, ivParkingLotListIcon,
          ivParkingLotListInfo, ivParkingLotListNavigation, ivParkingLotListTag,
          tvParkingLotListAddress, tvParkingLotListDistance, tvParkingLotListIcon,
          tvParkingLotListName);
    }
    // id still holds the value from the lookup that broke out; getResourceName gives its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
