/*
 * Holds direct references to the views of the parking-order pay-up layout so callers can reach
 * them without repeated lookups. A caller either inflates the layout through an inflate method,
 * which ends in bind, or passes an already inflated root straight to bind. bind looks up
 * twenty-one views by ID in a fixed order, wraps the loading view in its own nested binding, and
 * hands everything to the private constructor. The first view that is not found stops the lookups
 * and raises a NullPointerException naming that view's resource. The resulting object only stores
 * references and adds no behaviour of its own.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentParkingOrderPayUpBinding implements ViewBinding {

  public final MaterialButton btnConfirmPay;

  public final LinearLayout llPaymentType;

  /**
   * The layout's outermost view. bind casts the given root to ConstraintLayout, so a layout whose
   * root has a different type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  public final TableLayout tableOrder;

  public final TableLayout tablePayment;

  /**
   * Nested binding for the included loading view, built from the view found under
   * transparent_loadingPage rather than kept as a raw view.
   */
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  public final TextView tvArrivedTime;

  public final TextView tvCreditCard;

  public final TextView tvDepartedTime;

  public final TextView tvDiscount;

  public final TextView tvLicensePlate;

  public final TextView tvOrderNumber;

  public final TextView tvParkingName;

  public final TextView tvPaymentAmount;

  public final TextView tvPaymentDetail;

  public final TextView tvPaymentType;

  public final TextView tvTotalAmount;

  /**
   * Plain View references with no narrower type; bind looks them up and requires them like every
   * other view here.
   */
  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  public final View view6;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup returned a
   * non-null view; it just stores each reference.
   */
  private FragmentParkingOrderPayUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmPay, @NonNull LinearLayout llPaymentType,
      @NonNull TableLayout tableOrder, @NonNull TableLayout tablePayment,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage,
      @NonNull TextView tvArrivedTime, @NonNull TextView tvCreditCard,
      @NonNull TextView tvDepartedTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvParkingName, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvPaymentDetail, @NonNull TextView tvPaymentType,
      @NonNull TextView tvTotalAmount, @NonNull View view2, @NonNull View view3, @NonNull View view4,
      @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.btnConfirmPay = btnConfirmPay;
    this.llPaymentType = llPaymentType;
    this.tableOrder = tableOrder;
    this.tablePayment = tablePayment;
    this.transparentLoadingPage = transparentLoadingPage;
    this.tvArrivedTime = tvArrivedTime;
    this.tvCreditCard = tvCreditCard;
    this.tvDepartedTime = tvDepartedTime;
    this.tvDiscount = tvDiscount;
    this.tvLicensePlate = tvLicensePlate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvParkingName = tvParkingName;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentDetail = tvPaymentDetail;
    this.tvPaymentType = tvPaymentType;
    this.tvTotalAmount = tvTotalAmount;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the root that was passed to bind. When built through inflate, this is the freshly
   * inflated layout, attached to a parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot give the root layout params from a container, and the root
   * is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentParkingOrderPayUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingOrderPayUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent, when given, supply layout params without
    // the inflater adding the view; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_parking_order_pay_up, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is added
    // before bind runs, so it stays in parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that contains every required ID and is itself a ConstraintLayout.
   * findViewById checks the root and all its descendants.
   */
  @NonNull
  public static FragmentParkingOrderPayUpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported below.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the error
    // path below, with id still holding the ID that failed.
    missingId: {
      id = R.id.btn_confirm_pay;
      MaterialButton btnConfirmPay = rootView.findViewById(id);
      if (btnConfirmPay == null) {
        break missingId;
      }

      id = R.id.ll_payment_type;
      LinearLayout llPaymentType = rootView.findViewById(id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.table_order;
      TableLayout tableOrder = rootView.findViewById(id);
      if (tableOrder == null) {
        break missingId;
      }

      id = R.id.table_payment;
      TableLayout tablePayment = rootView.findViewById(id);
      if (tablePayment == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      // The nested binding is built as soon as the included view is found, before the remaining
      // lookups. A missing include stops everything here and reports transparent_loadingPage.
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      id = R.id.tv_arrived_time;
      TextView tvArrivedTime = rootView.findViewById(id);
      if (tvArrivedTime == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_departed_time;
      TextView tvDepartedTime = rootView.findViewById(id);
      if (tvDepartedTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = rootView.findViewById(id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_payment_detail;
      TextView tvPaymentDetail = rootView.findViewById(id);
      if (tvPaymentDetail == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = rootView.findViewById(id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded.
      return new FragmentParkingOrderPayUpBinding((ConstraintLayout) rootView, btnConfirmPay,
          llPaymentType, tableOrder, tablePayment, binding_transparentLoadingPage, tvArrivedTime,
          tvCreditCard, tvDepartedTime, tvDiscount, tvLicensePlate, tvOrderNumber, tvParkingName,
          tvPaymentAmount, tvPaymentDetail, tvPaymentType, tvTotalAmount, view2, view3, view4,
          view5, view6);
    }
    // Turns the failed numeric ID into its resource name. For example, if btn_confirm_pay is found
    // but ll_payment_type is not, id holds R.id.ll_payment_type and the message ends with a name
    // of the form package:id/ll_payment_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
