/*
 * Binds the layout_parking_lot_marker_green layout, a ConstraintLayout root holding two
 * ImageViews, a TextView and one plain View, and exposes all four as final fields. bind checks the
 * four ids in the order the fields are declared and returns a binding only when all are present;
 * otherwise it throws, naming the first missing id. The inflate overloads produce the root view
 * and pass it to bind.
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

public final class LayoutParkingLotMarkerGreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivParkingLotMarkerGreenBg;

  @NonNull
  public final ImageView ivParkingLotMarkerGreenDiscount;

  @NonNull
  public final TextView tvParkingLotMarkerGreenText;

  /**
   * Declared as plain View, so its lookup accepts any view class without a cast failure.
   */
  @NonNull
  public final View vParkingLotMarkerGreenDiscountBottom;

  private LayoutParkingLotMarkerGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivParkingLotMarkerGreenBg,
      @NonNull ImageView ivParkingLotMarkerGreenDiscount,
      @NonNull TextView tvParkingLotMarkerGreenText,
      @NonNull View vParkingLotMarkerGreenDiscountBottom) {
    this.rootView = rootView;
    this.ivParkingLotMarkerGreenBg = ivParkingLotMarkerGreenBg;
    this.ivParkingLotMarkerGreenDiscount = ivParkingLotMarkerGreenDiscount;
    this.tvParkingLotMarkerGreenText = tvParkingLotMarkerGreenText;
    this.vParkingLotMarkerGreenDiscountBottom = vParkingLotMarkerGreenDiscountBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingLotMarkerGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingLotMarkerGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; when attachToParent is true the view is
    // added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_parking_lot_marker_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingLotMarkerGreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_parkingLotMarkerGreen_bg;
      ImageView ivParkingLotMarkerGreenBg = rootView.findViewById(id);
      if (ivParkingLotMarkerGreenBg == null) {
        break missingId;
      }

      // Second lookup: a layout that has the background image but no discount image stops here,
      // with iv_parkingLotMarkerGreen_discount in the message.
      id = R.id.iv_parkingLotMarkerGreen_discount;
      ImageView ivParkingLotMarkerGreenDiscount = rootView.findViewById(id);
      if (ivParkingLotMarkerGreenDiscount == null) {
        break missingId;
      }

      id = R.id.tv_parkingLotMarkerGreen_text;
      TextView tvParkingLotMarkerGreenText = rootView.findViewById(id);
      if (tvParkingLotMarkerGreenText == null) {
        break missingId;
      }

      // Only a layout with the first three views present reaches this check; a miss here reports
      // v_parkingLotMarkerGreen_discount_bottom.
      id = R.id.v_parkingLotMarkerGreen_discount_bottom;
      View vParkingLotMarkerGreenDiscountBottom = rootView.findViewById(id);
      if (vParkingLotMarkerGreenDiscountBottom == null) {
        break missingId;
      }

      // The four views and the cast root are stored in final fields and never reassigned, so the
      // binding stays tied to this one inflated tree.
      return new LayoutParkingLotMarkerGreenBinding((ConstraintLayout) rootView,
          ivParkingLotMarkerGreenBg, ivParkingLotMarkerGreenDiscount, tvParkingLotMarkerGreenText,
          vParkingLotMarkerGreenDiscountBottom);
    }
    // getResourceName resolves the id through the root's Resources; an id with no name there would
    // make this call throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
