/*
 * Wraps the item_order_record_parking layout, whose root must be a CardView, in an object that
 * exposes its children as final fields: eight order-record rows, two images, four text views and
 * one plain view. Callers either inflate the layout through one of the two inflate overloads or
 * pass an already-inflated root to bind. Both routes end in bind, which looks up every child by id
 * in a fixed order. It reaches the private constructor only when all fifteen lookups succeed. The
 * object holds no mutable state after construction.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemOrderRecordParkingBinding implements ViewBinding {
  /**
   * The card handed to bind, kept so getRoot can return the same instance rather than a new view.
   */
  private final CardView rootView;

  /**
   * Each row field is built by BtnOrderRecordBinding.bind from the child found under its
   * btn_orderRecord_parking id, so callers reach a row through that nested binding rather than a
   * bare view.
   */
  public final BtnOrderRecordBinding btnOrderRecordParkingEnterTime;

  public final BtnOrderRecordBinding btnOrderRecordParkingLeaveTime;

  public final BtnOrderRecordBinding btnOrderRecordParkingLicensePlateNumber;

  public final BtnOrderRecordBinding btnOrderRecordParkingOrderAmount;

  public final BtnOrderRecordBinding btnOrderRecordParkingOrderNumber;

  public final BtnOrderRecordBinding btnOrderRecordParkingParkingLotName;

  public final BtnOrderRecordBinding btnOrderRecordParkingReceiptLink;

  public final BtnOrderRecordBinding btnOrderRecordParkingTotalAmount;

  /**
   * The image and text fields are the found views themselves, cast to these types inside bind.
   */
  public final ImageView ivOrderRecordParkingHint;

  public final ImageView ivOrderRecordParkingTypeIcon;

  public final TextView tvOrderRecordParkingHint;

  public final TextView tvOrderRecordParkingHintCustomerService;

  public final TextView tvOrderRecordParkingStatus;

  public final TextView tvOrderRecordParkingTypeDesc;

  /**
   * Looked up under R.id.view and stored without a cast, so any view type under that id is
   * accepted.
   */
  public final View view;

  /**
   * Reached only from bind after every lookup has returned a non-null view, so none of the
   * ImageView, TextView or View fields is ever null.
   */
  private ItemOrderRecordParkingBinding(CardView rootView,
      BtnOrderRecordBinding btnOrderRecordParkingEnterTime,
      BtnOrderRecordBinding btnOrderRecordParkingLeaveTime,
      BtnOrderRecordBinding btnOrderRecordParkingLicensePlateNumber,
      BtnOrderRecordBinding btnOrderRecordParkingOrderAmount,
      BtnOrderRecordBinding btnOrderRecordParkingOrderNumber,
      BtnOrderRecordBinding btnOrderRecordParkingParkingLotName,
      BtnOrderRecordBinding btnOrderRecordParkingReceiptLink,
      BtnOrderRecordBinding btnOrderRecordParkingTotalAmount, ImageView ivOrderRecordParkingHint,
      ImageView ivOrderRecordParkingTypeIcon, TextView tvOrderRecordParkingHint,
      TextView tvOrderRecordParkingHintCustomerService, TextView tvOrderRecordParkingStatus,
      TextView tvOrderRecordParkingTypeDesc, View view) {
    this.rootView = rootView;
    this.btnOrderRecordParkingEnterTime = btnOrderRecordParkingEnterTime;
    this.btnOrderRecordParkingLeaveTime = btnOrderRecordParkingLeaveTime;
    this.btnOrderRecordParkingLicensePlateNumber = btnOrderRecordParkingLicensePlateNumber;
    this.btnOrderRecordParkingOrderAmount = btnOrderRecordParkingOrderAmount;
    this.btnOrderRecordParkingOrderNumber = btnOrderRecordParkingOrderNumber;
    this.btnOrderRecordParkingParkingLotName = btnOrderRecordParkingParkingLotName;
    this.btnOrderRecordParkingReceiptLink = btnOrderRecordParkingReceiptLink;
    this.btnOrderRecordParkingTotalAmount = btnOrderRecordParkingTotalAmount;
    this.ivOrderRecordParkingHint = ivOrderRecordParkingHint;
    this.ivOrderRecordParkingTypeIcon = ivOrderRecordParkingTypeIcon;
    this.tvOrderRecordParkingHint = tvOrderRecordParkingHint;
    this.tvOrderRecordParkingHintCustomerService = tvOrderRecordParkingHintCustomerService;
    this.tvOrderRecordParkingStatus = tvOrderRecordParkingStatus;
    this.tvOrderRecordParkingTypeDesc = tvOrderRecordParkingTypeDesc;
    this.view = view;
  }

  /**
   * The return type is narrowed to CardView, so callers get the card without casting.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the view is inflated with no parent to derive its layout
   * params from, and the caller must attach it later.
   */
  public static ItemOrderRecordParkingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always hands false to LayoutInflater, so inflate returns the layout's own root card rather
   * than the parent, which is what bind needs. Attaching is then done by hand when attachToParent
   * is true. A null parent with attachToParent true fails with a NullPointerException at addView.
   */
  public static ItemOrderRecordParkingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is still passed so the root's layout params can be generated from it, even though
    // the inflater does not attach the view.
    View root = inflater.inflate(R.layout.item_order_record_parking, parent, false);
    if (attachToParent) {
      // The view is attached before binding, so a failing bind throws after the view is already in
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_orderRecord_parking_leaveTime is absent, id still holds that value when the
   * block is left, and the exception names it. Lookups run in the order written, so when several
   * ids are missing, only the first is reported.
   */
  public static ItemOrderRecordParkingBinding bind(View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each null check breaks out of this labeled block to the throw below, skipping the remaining
    // lookups and the constructor.
    missingId: {
      id = R.id.btn_orderRecord_parking_enterTime;
      View btnOrderRecordParkingEnterTime = rootView.findViewById(id);
      if (btnOrderRecordParkingEnterTime == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so it is never given a null view.
      BtnOrderRecordBinding btnOrderRecordParkingEnterTimeBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingEnterTime);

      id = R.id.btn_orderRecord_parking_leaveTime;
      View btnOrderRecordParkingLeaveTime = rootView.findViewById(id);
      if (btnOrderRecordParkingLeaveTime == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingLeaveTimeBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingLeaveTime);

      id = R.id.btn_orderRecord_parking_licensePlateNumber;
      View btnOrderRecordParkingLicensePlateNumber = rootView.findViewById(id);
      if (btnOrderRecordParkingLicensePlateNumber == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingLicensePlateNumberBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingLicensePlateNumber);

      id = R.id.btn_orderRecord_parking_orderAmount;
      View btnOrderRecordParkingOrderAmount = rootView.findViewById(id);
      if (btnOrderRecordParkingOrderAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingOrderAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingOrderAmount);

      id = R.id.btn_orderRecord_parking_orderNumber;
      View btnOrderRecordParkingOrderNumber = rootView.findViewById(id);
      if (btnOrderRecordParkingOrderNumber == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingOrderNumberBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingOrderNumber);

      id = R.id.btn_orderRecord_parking_parkingLotName;
      View btnOrderRecordParkingParkingLotName = rootView.findViewById(id);
      if (btnOrderRecordParkingParkingLotName == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingParkingLotNameBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingParkingLotName);

      id = R.id.btn_orderRecord_parking_receiptLink;
      View btnOrderRecordParkingReceiptLink = rootView.findViewById(id);
      if (btnOrderRecordParkingReceiptLink == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingReceiptLinkBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingReceiptLink);

      id = R.id.btn_orderRecord_parking_totalAmount;
      View btnOrderRecordParkingTotalAmount = rootView.findViewById(id);
      if (btnOrderRecordParkingTotalAmount == null) {
        break missingId;
      }
      BtnOrderRecordBinding btnOrderRecordParkingTotalAmountBinding = BtnOrderRecordBinding.bind(btnOrderRecordParkingTotalAmount);

      id = R.id.iv_orderRecord_parking_hint;
      // A view of another type under this id raises a ClassCastException here instead of the
      // missing-view error.
      ImageView ivOrderRecordParkingHint = (ImageView) rootView.findViewById(id);
      if (ivOrderRecordParkingHint == null) {
        break missingId;
      }

      id = R.id.iv_orderRecord_parking_type_icon;
      ImageView ivOrderRecordParkingTypeIcon = (ImageView) rootView.findViewById(id);
      if (ivOrderRecordParkingTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_order_record_parking_hint;
      TextView tvOrderRecordParkingHint = (TextView) rootView.findViewById(id);
      if (tvOrderRecordParkingHint == null) {
        break missingId;
      }

      id = R.id.tv_order_record_parking_hint_customerService;
      TextView tvOrderRecordParkingHintCustomerService = (TextView) rootView.findViewById(id);
      if (tvOrderRecordParkingHintCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_parking_status;
      TextView tvOrderRecordParkingStatus = (TextView) rootView.findViewById(id);
      if (tvOrderRecordParkingStatus == null) {
        break missingId;
      }

      id = R.id.tv_orderRecord_parking_type_desc;
      TextView tvOrderRecordParkingTypeDesc = (TextView) rootView.findViewById(id);
      if (tvOrderRecordParkingTypeDesc == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // A root that is not a CardView fails with a ClassCastException at this point, after all
      // fifteen children have been found.
      return new ItemOrderRecordParkingBinding((CardView) rootView,
          btnOrderRecordParkingEnterTimeBinding, btnOrderRecordParkingLeaveTimeBinding,
          btnOrderRecordParkingLicensePlateNumberBinding,
          btnOrderRecordParkingOrderAmountBinding, btnOrderRecordParkingOrderNumberBinding,
          btnOrderRecordParkingParkingLotNameBinding,
          btnOrderRecordParkingReceiptLinkBinding, btnOrderRecordParkingTotalAmountBinding,
          ivOrderRecordParkingHint, ivOrderRecordParkingTypeIcon, tvOrderRecordParkingHint,
          tvOrderRecordParkingHintCustomerService, tvOrderRecordParkingStatus,
          tvOrderRecordParkingTypeDesc, view);
    }
    // Only reached through a break, when id names the one child that findViewById did not find.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so every binding this method returns is complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
