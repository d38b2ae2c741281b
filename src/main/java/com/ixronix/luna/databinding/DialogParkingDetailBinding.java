/*
 * Binds the parking detail dialog layout to typed fields. Its ConstraintLayout root holds three
 * buttons, two plain divider views, a TableLayout and eleven text views. inflate builds the tree
 * from the layout resource and passes it to bind. bind checks seventeen ids in a fixed order and
 * reuses the root itself for clParkingDetail. Any absent id ends in a NullPointerException that
 * carries its resource name, and no binding is returned.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class DialogParkingDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button btnNavigation;

  public final Button btnNavigationSmall;

  public final Button btnPhone;

  /**
   * This is the root view itself, obtained by a cast rather than a lookup. It is the same object
   * that getRoot returns.
   */
  public final ConstraintLayout clParkingDetail;

  /**
   * Typed as a plain View, so callers get only View methods here unless they cast.
   */
  public final View ivDivider;

  public final View ivLine;

  /**
   * A TableLayout holding the detail rows. Its rows are not bound here, only the text views found
   * anywhere under the root.
   */
  public final TableLayout tableDetail;

  public final TextView tvAddress;

  public final TextView tvDistance;

  public final TextView tvName;

  public final TextView tvOpenTime;

  public final TextView tvOpenTimeTitle;

  public final TextView tvPhone;

  public final TextView tvPhoneTitle;

  public final TextView tvPrice;

  public final TextView tvPriceTitle;

  public final TextView tvType;

  public final TextView tvTypeTitle;

  /**
   * Private and called only from bind, so both rootView and clParkingDetail receive the same
   * object.
   */
  private DialogParkingDetailBinding(ConstraintLayout rootView,
      Button btnNavigation, Button btnNavigationSmall, Button btnPhone,
      ConstraintLayout clParkingDetail, View ivDivider, View ivLine,
      TableLayout tableDetail, TextView tvAddress, TextView tvDistance,
      TextView tvName, TextView tvOpenTime, TextView tvOpenTimeTitle,
      TextView tvPhone, TextView tvPhoneTitle, TextView tvPrice,
      TextView tvPriceTitle, TextView tvType, TextView tvTypeTitle) {
    this.rootView = rootView;
    this.btnNavigation = btnNavigation;
    this.btnNavigationSmall = btnNavigationSmall;
    this.btnPhone = btnPhone;
    this.clParkingDetail = clParkingDetail;
    this.ivDivider = ivDivider;
    this.ivLine = ivLine;
    this.tableDetail = tableDetail;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvOpenTimeTitle = tvOpenTimeTitle;
    this.tvPhone = tvPhone;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogParkingDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogParkingDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that parent
    // without adding it. The addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The text view pairs are checked in the order value first, then title. For instance, if
   * tv_openTime and tv_price_title are both absent, only tv_openTime is named, because its check
   * comes earlier.
   */
  public static DialogParkingDetailBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_navigation;
      Button btnNavigation = rootView.findViewById(id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_navigation_small;
      Button btnNavigationSmall = rootView.findViewById(id);
      if (btnNavigationSmall == null) {
        break missingId;
      }

      id = R.id.btn_phone;
      Button btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      // Unlike the other views, this step assigns no id and has no null check, since it is the
      // root. It also casts early: a root that is not a ConstraintLayout throws a
      // ClassCastException here, before the remaining lookups run.
      ConstraintLayout clParkingDetail = (ConstraintLayout) rootView;

      id = R.id.iv_divider;
      View ivDivider = rootView.findViewById(id);
      if (ivDivider == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.table_detail;
      TableLayout tableDetail = rootView.findViewById(id);
      if (tableDetail == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_openTime;
      TextView tvOpenTime = rootView.findViewById(id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_openTime_title;
      TextView tvOpenTimeTitle = rootView.findViewById(id);
      if (tvOpenTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = rootView.findViewById(id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once through clParkingDetail, which are the
      // same object.
      return new DialogParkingDetailBinding((ConstraintLayout) rootView, btnNavigation,
          btnNavigationSmall, btnPhone, clParkingDetail, ivDivider, ivLine, tableDetail, tvAddress,
          tvDistance, tvName, tvOpenTime, tvOpenTimeTitle, tvPhone, tvPhoneTitle, tvPrice,
          tvPriceTitle, tvType, tvTypeTitle);
    }
    // At this point id holds the last id assigned before the break, which is the first view found
    // to be absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
