/*
 * Binds the layout_parking_detail layout, a LinearLayout root holding three buttons, a
 * TableLayout, two plain views and eleven text views, and exposes each as a final field. bind runs
 * seventeen lookups in a fixed order and stops at the first id that is absent, reporting it by
 * resource name. The two inflate overloads inflate the layout and hand the result to bind. The
 * root is exposed twice, through getRoot and through clParkingDetail.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutParkingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNavigation;

  @NonNull
  public final Button btnNavigationSmall;

  @NonNull
  public final Button btnPhone;

  /**
   * Refers to the same object as rootView; it is never looked up by id, so it cannot trigger the
   * missing-view error.
   */
  @NonNull
  public final LinearLayout clParkingDetail;

  @NonNull
  public final View ivDivider;

  @NonNull
  public final View ivLine;

  @NonNull
  public final TableLayout tableDetail;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenTime;

  @NonNull
  public final TextView tvOpenTimeTitle;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Nineteen arguments: the root, the root again as clParkingDetail, and the seventeen views that
   * bind found.
   */
  private LayoutParkingDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNavigation, @NonNull Button btnNavigationSmall, @NonNull Button btnPhone,
      @NonNull LinearLayout clParkingDetail, @NonNull View ivDivider, @NonNull View ivLine,
      @NonNull TableLayout tableDetail, @NonNull TextView tvAddress, @NonNull TextView tvDistance,
      @NonNull TextView tvName, @NonNull TextView tvOpenTime, @NonNull TextView tvOpenTimeTitle,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneTitle, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceTitle, @NonNull TextView tvType, @NonNull TextView tvTypeTitle) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParkingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParkingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters for the LinearLayout root; attaching is
    // done separately below so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.layout_parking_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParkingDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The buttons are checked first, so a layout missing both a button and a text view reports
      // the button.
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

      // The root becomes clParkingDetail through a cast instead of a lookup; a root that is not a
      // LinearLayout throws ClassCastException here, after the three button lookups have already
      // passed.
      LinearLayout clParkingDetail = (LinearLayout) rootView;

      // The divider and line are held as plain View, so any view class under these ids is
      // accepted.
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

      // The lookup is assigned to a TableLayout, so a view of another class under table_detail
      // throws ClassCastException here rather than breaking out.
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

      // This is the last of the seventeen checks; if only this view is absent, the message names
      // tv_type_title after sixteen successful lookups.
      id = R.id.tv_type_title;
      TextView tvTypeTitle = rootView.findViewById(id);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one made for clParkingDetail, so both fields hold
      // the same LinearLayout.
      return new LayoutParkingDetailBinding((LinearLayout) rootView, btnNavigation,
          btnNavigationSmall, btnPhone, clParkingDetail, ivDivider, ivLine, tableDetail, tvAddress,
          tvDistance, tvName, tvOpenTime, tvOpenTimeTitle, tvPhone, tvPhoneTitle, tvPrice,
          tvPriceTitle, tvType, tvTypeTitle);
    }
    // For example, a layout that has both navigation buttons but lacks btn_phone leaves id equal
    // to R.id.btn_phone here, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
