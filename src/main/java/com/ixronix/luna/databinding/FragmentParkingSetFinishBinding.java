/*
 * Wraps a view tree inflated from R.layout.fragment_parking_set_finish and exposes the views it
 * needs as final fields. Both inflate overloads build the tree and pass it to bind. bind looks
 * each view up by id in a fixed order and calls the private constructor only after every lookup
 * succeeds, so a built object has a non-null reference in every field. If an id finds nothing, the
 * lookups stop and a NullPointerException names that id. A view of the wrong class fails its cast
 * with ClassCastException instead. Fields are never reassigned after construction.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentParkingSetFinishBinding implements ViewBinding {

  /**
   * This is the object passed to bind, cast to ConstraintLayout, and getRoot returns this same
   * instance on every call.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor, so callers read it directly instead of
   * repeating findViewById.
   */
  public final MaterialButton btnGoToParkingList;

  public final Guideline guideline;

  public final ImageView ivGoToParking;

  public final ImageView ivLicensePlate;

  public final ImageView ivPay;

  public final ImageView ivPoint1;

  public final ImageView ivPoint2;

  public final ImageView ivPoint3;

  public final ImageView ivPoint4;

  public final ImageView ivStartParking;

  public final TextView tvEnjoyParkingService;

  public final TextView tvGoToParking;

  public final TextView tvGoToParkingContent;

  public final TextView tvLicensePlate;

  public final TextView tvLicensePlateContent;

  public final TextView tvPay;

  public final TextView tvPayContent;

  public final TextView tvStartParking;

  public final TextView tvStartParkingContent;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it calls this
   * only after all lookups have succeeded. Eight parameters are ImageViews and nine are TextViews,
   * so swapped arguments in bind would still compile. Keep the call's argument order matched to
   * this parameter list.
   */
  private FragmentParkingSetFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnGoToParkingList, @NonNull Guideline guideline,
      @NonNull ImageView ivGoToParking, @NonNull ImageView ivLicensePlate,
      @NonNull ImageView ivPay, @NonNull ImageView ivPoint1, @NonNull ImageView ivPoint2,
      @NonNull ImageView ivPoint3, @NonNull ImageView ivPoint4, @NonNull ImageView ivStartParking,
      @NonNull TextView tvEnjoyParkingService, @NonNull TextView tvGoToParking,
      @NonNull TextView tvGoToParkingContent, @NonNull TextView tvLicensePlate,
      @NonNull TextView tvLicensePlateContent, @NonNull TextView tvPay,
      @NonNull TextView tvPayContent, @NonNull TextView tvStartParking,
      @NonNull TextView tvStartParkingContent) {
    this.rootView = rootView;
    this.btnGoToParkingList = btnGoToParkingList;
    this.guideline = guideline;
    this.ivGoToParking = ivGoToParking;
    this.ivLicensePlate = ivLicensePlate;
    this.ivPay = ivPay;
    this.ivPoint1 = ivPoint1;
    this.ivPoint2 = ivPoint2;
    this.ivPoint3 = ivPoint3;
    this.ivPoint4 = ivPoint4;
    this.ivStartParking = ivStartParking;
    this.tvEnjoyParkingService = tvEnjoyParkingService;
    this.tvGoToParking = tvGoToParking;
    this.tvGoToParkingContent = tvGoToParkingContent;
    this.tvLicensePlate = tvLicensePlate;
    this.tvLicensePlateContent = tvLicensePlateContent;
    this.tvPay = tvPay;
    this.tvPayContent = tvPayContent;
    this.tvStartParking = tvStartParking;
    this.tvStartParkingContent = tvStartParkingContent;
  }

  /**
   * Returns the root held since bind, not a newly found or inflated view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout's root gets no LayoutParams from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentParkingSetFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater and attaches with addView, so the view handed to bind is always
   * the layout's own root. With true, LayoutInflater would return the parent instead. If
   * attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentParkingSetFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_parking_set_finish, parent, false);
    // The view is attached before bind runs, so if bind then throws, the view is already inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView.findViewById searches rootView and its descendants, so a layout root obtained some
   * other way can also be passed here.
   */
  @NonNull
  public static FragmentParkingSetFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A failed lookup uses the labeled block to break past the constructor call to the error path
    // below. The block's locals go out of scope there, and only id is left.
    missingId: {
      id = R.id.btn_go_to_parking_list;
      MaterialButton btnGoToParkingList = (MaterialButton) rootView.findViewById(id);
      if (btnGoToParkingList == null) {
        // Once a lookup breaks, later ids are never checked, so when several views are absent only
        // the first one in this order is reported.
        break missingId;
      }

      // Example: if btn_go_to_parking_list is found and guideline is absent, id equals
      // R.id.guideline at the break, and the message ends with "id/guideline".
      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_go_to_parking;
      ImageView ivGoToParking = (ImageView) rootView.findViewById(id);
      if (ivGoToParking == null) {
        break missingId;
      }

      id = R.id.iv_license_plate;
      ImageView ivLicensePlate = (ImageView) rootView.findViewById(id);
      if (ivLicensePlate == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      ImageView ivPay = (ImageView) rootView.findViewById(id);
      if (ivPay == null) {
        break missingId;
      }

      id = R.id.iv_point1;
      ImageView ivPoint1 = (ImageView) rootView.findViewById(id);
      if (ivPoint1 == null) {
        break missingId;
      }

      id = R.id.iv_point2;
      ImageView ivPoint2 = (ImageView) rootView.findViewById(id);
      if (ivPoint2 == null) {
        break missingId;
      }

      id = R.id.iv_point3;
      ImageView ivPoint3 = (ImageView) rootView.findViewById(id);
      if (ivPoint3 == null) {
        break missingId;
      }

      id = R.id.iv_point4;
      ImageView ivPoint4 = (ImageView) rootView.findViewById(id);
      if (ivPoint4 == null) {
        break missingId;
      }

      id = R.id.iv_start_parking;
      ImageView ivStartParking = (ImageView) rootView.findViewById(id);
      if (ivStartParking == null) {
        break missingId;
      }

      id = R.id.tv_enjoy_parking_service;
      TextView tvEnjoyParkingService = (TextView) rootView.findViewById(id);
      if (tvEnjoyParkingService == null) {
        break missingId;
      }

      id = R.id.tv_go_to_parking;
      TextView tvGoToParking = (TextView) rootView.findViewById(id);
      if (tvGoToParking == null) {
        break missingId;
      }

      id = R.id.tv_go_to_parking_content;
      TextView tvGoToParkingContent = (TextView) rootView.findViewById(id);
      if (tvGoToParkingContent == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_content;
      TextView tvLicensePlateContent = (TextView) rootView.findViewById(id);
      if (tvLicensePlateContent == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = (TextView) rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_content;
      TextView tvPayContent = (TextView) rootView.findViewById(id);
      if (tvPayContent == null) {
        break missingId;
      }

      id = R.id.tv_start_parking;
      TextView tvStartParking = (TextView) rootView.findViewById(id);
      if (tvStartParking == null) {
        break missingId;
      }

      id = R.id.tv_start_parking_content;
      TextView tvStartParkingContent = (TextView) rootView.findViewById(id);
      if (tvStartParkingContent == null) {
        break missingId;
      }

      // This is reached only when every lookup returned non-null. The cast of rootView to
      // ConstraintLayout is the last check, so a root of another class fails with
      // ClassCastException only after all children were found.
      return new FragmentParkingSetFinishBinding((ConstraintLayout) rootView, btnGoToParkingList,
          guideline, ivGoToParking, ivLicensePlate, ivPay, ivPoint1, ivPoint2, ivPoint3, ivPoint4,
          ivStartParking, tvEnjoyParkingService, tvGoToParking, tvGoToParkingContent,
          tvLicensePlate, tvLicensePlateContent, tvPay, tvPayContent, tvStartParking,
          tvStartParkingContent);
    }
    // id still holds the lookup that broke out, so the message names that view, e.g.
    // "com.ixronix.luna:id/tv_pay" when only that one is absent. getResourceName itself throws if
    // the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
