/*
 * Binds the item_iparking_order layout, whose CardView root holds a header ConstraintLayout, ten
 * TextView children and one MaterialTextView. Both inflate overloads build the card and pass it to
 * bind. bind looks up each child once in a fixed order and throws a NullPointerException naming
 * the first ID it cannot find. The root card is also exposed as cvContainer, so getRoot and that
 * field give the same object. All fields are final and set only in the private constructor.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.ixronix.luna.R;

public final class ItemIparkingOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout clHeader;

  /**
   * This is the root card itself, taken without a lookup, so it cannot be reported missing.
   */
  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final TextView tvActualAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvArrivedTime;

  @NonNull
  public final TextView tvCheckReceipt;

  @NonNull
  public final TextView tvDepartedTime;

  @NonNull
  public final TextView tvLicensePlate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvParking;

  /**
   * Typed as MaterialTextView, so the element under tv_parking_custom_service must be that class
   * or a subclass. A plain TextView there fails the cast in bind with ClassCastException.
   */
  @NonNull
  public final MaterialTextView tvParkingCustomService;

  @NonNull
  public final TextView tvParkingName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, after every lookup succeeded. cvContainer and rootView are then the same
   * card.
   */
  private ItemIparkingOrderBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clHeader, @NonNull CardView cvContainer,
      @NonNull TextView tvActualAmount, @NonNull TextView tvAmount, @NonNull TextView tvArrivedTime,
      @NonNull TextView tvCheckReceipt, @NonNull TextView tvDepartedTime,
      @NonNull TextView tvLicensePlate, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvParking, @NonNull MaterialTextView tvParkingCustomService,
      @NonNull TextView tvParkingName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.clHeader = clHeader;
    this.cvContainer = cvContainer;
    this.tvActualAmount = tvActualAmount;
    this.tvAmount = tvAmount;
    this.tvArrivedTime = tvArrivedTime;
    this.tvCheckReceipt = tvCheckReceipt;
    this.tvDepartedTime = tvDepartedTime;
    this.tvLicensePlate = tvLicensePlate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvParking = tvParking;
    this.tvParkingCustomService = tvParkingCustomService;
    this.tvParkingName = tvParkingName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIparkingOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached card with no parent layout params. The caller is responsible for adding
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIparkingOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the card itself. addView attaches it
    // only on request, and then parent must be non-null or a NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_iparking_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIparkingOrderBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being looked up, so a break leaves it naming the first view not found and
    // skips every lookup after it.
    missingId: {
      id = R.id.cl_header;
      // The header is looked up first, so a layout with none of these children reports cl_header.
      ConstraintLayout clHeader = (ConstraintLayout) rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      // No search and no null check are needed because the root is already known. The cast throws
      // ClassCastException if the inflated root is not a CardView. id keeps the header's ID until
      // the next assignment.
      CardView cvContainer = (CardView) rootView;

      id = R.id.tv_actual_amount;
      TextView tvActualAmount = (TextView) rootView.findViewById(id);
      if (tvActualAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = (TextView) rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_arrived_time;
      TextView tvArrivedTime = (TextView) rootView.findViewById(id);
      if (tvArrivedTime == null) {
        break missingId;
      }

      id = R.id.tv_check_receipt;
      TextView tvCheckReceipt = (TextView) rootView.findViewById(id);
      if (tvCheckReceipt == null) {
        break missingId;
      }

      id = R.id.tv_departed_time;
      TextView tvDepartedTime = (TextView) rootView.findViewById(id);
      if (tvDepartedTime == null) {
        break missingId;
      }

      id = R.id.tv_license_plate;
      TextView tvLicensePlate = (TextView) rootView.findViewById(id);
      if (tvLicensePlate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = (TextView) rootView.findViewById(id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_parking;
      TextView tvParking = (TextView) rootView.findViewById(id);
      if (tvParking == null) {
        break missingId;
      }

      id = R.id.tv_parking_custom_service;
      // The missing-view check runs only after the cast. A view found with the wrong class throws
      // before the null check is reached.
      MaterialTextView tvParkingCustomService = (MaterialTextView) rootView.findViewById(id);
      if (tvParkingCustomService == null) {
        break missingId;
      }

      id = R.id.tv_parking_name;
      TextView tvParkingName = (TextView) rootView.findViewById(id);
      if (tvParkingName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // (CardView) rootView repeats the cast used for cvContainer, so the first two arguments are
      // one instance.
      return new ItemIparkingOrderBinding((CardView) rootView, clHeader, cvContainer, tvActualAmount,
          tvAmount, tvArrivedTime, tvCheckReceipt, tvDepartedTime, tvLicensePlate, tvOrderNumber,
          tvParking, tvParkingCustomService, tvParkingName, tvStatus);
    }
    // Example: with tv_license_plate missing, the header and the five text views before it are
    // found. id stays at R.id.tv_license_plate, and the exception message ends with
    // id/tv_license_plate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
