/*
 * Binds the parking introduction layout: one MaterialButton, two ImageViews and five TextViews,
 * all plain views with no included layouts. inflate creates the tree and hands it to bind. bind
 * checks the eight ids in a fixed order and stops at the first missing one. Otherwise it builds an
 * immutable holder whose fields point to those exact view objects.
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

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentParkingIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the layout element with this id must be that class or a subclass,
   * or the lookup's implicit cast throws.
   */
  @NonNull
  public final MaterialButton btnSetParking;

  @NonNull
  public final ImageView ivLicensePlateRecognition;

  @NonNull
  public final ImageView ivMobilePayment;

  /**
   * tv_content is a generic id. findViewById searches the whole subtree and returns the first
   * match, so if this id appears twice in the layout, the first match is bound.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLicensePlateRecognition;

  @NonNull
  public final TextView tvLicensePlateRecognitionContent;

  @NonNull
  public final TextView tvMobilePayment;

  @NonNull
  public final TextView tvMobilePaymentContent;

  /**
   * Takes views that are already resolved and does no lookups or checks of its own.
   */
  private FragmentParkingIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSetParking, @NonNull ImageView ivLicensePlateRecognition,
      @NonNull ImageView ivMobilePayment, @NonNull TextView tvContent,
      @NonNull TextView tvLicensePlateRecognition,
      @NonNull TextView tvLicensePlateRecognitionContent, @NonNull TextView tvMobilePayment,
      @NonNull TextView tvMobilePaymentContent) {
    this.rootView = rootView;
    this.btnSetParking = btnSetParking;
    this.ivLicensePlateRecognition = ivLicensePlateRecognition;
    this.ivMobilePayment = ivMobilePayment;
    this.tvContent = tvContent;
    this.tvLicensePlateRecognition = tvLicensePlateRecognition;
    this.tvLicensePlateRecognitionContent = tvLicensePlateRecognitionContent;
    this.tvMobilePayment = tvMobilePayment;
    this.tvMobilePaymentContent = tvMobilePaymentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view tree; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached; when a parent is given, only that parent's layout
    // params are applied.
    View root = inflater.inflate(R.layout.fragment_parking_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingIntroBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // The label marks the only exit other than the return. Every failed lookup breaks to it with
    // id set to the failing resource.
    missingId: {
      id = R.id.btn_set_parking;
      MaterialButton btnSetParking = rootView.findViewById(id);
      if (btnSetParking == null) {
        break missingId;
      }

      id = R.id.iv_license_plate_recognition;
      ImageView ivLicensePlateRecognition = rootView.findViewById(id);
      if (ivLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.iv_mobile_payment;
      ImageView ivMobilePayment = rootView.findViewById(id);
      if (ivMobilePayment == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_recognition;
      TextView tvLicensePlateRecognition = rootView.findViewById(id);
      if (tvLicensePlateRecognition == null) {
        break missingId;
      }

      id = R.id.tv_license_plate_recognition_content;
      TextView tvLicensePlateRecognitionContent = rootView.findViewById(id);
      if (tvLicensePlateRecognitionContent == null) {
        break missingId;
      }

      id = R.id.tv_mobile_payment;
      TextView tvMobilePayment = rootView.findViewById(id);
      if (tvMobilePayment == null) {
        break missingId;
      }

      id = R.id.tv_mobile_payment_content;
      TextView tvMobilePaymentContent = rootView.findViewById(id);
      if (tvMobilePaymentContent == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root must be a ConstraintLayout for this cast to pass.
      return new FragmentParkingIntroBinding((ConstraintLayout) rootView, btnSetParking,
          ivLicensePlateRecognition, ivMobilePayment, tvContent, tvLicensePlateRecognition,
          tvLicensePlateRecognitionContent, tvMobilePayment, tvMobilePaymentContent);
    }
    // Example: if tv_mobile_payment_content is the only missing view, the seven earlier lookups
    // pass, id ends on that resource, and its full name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
