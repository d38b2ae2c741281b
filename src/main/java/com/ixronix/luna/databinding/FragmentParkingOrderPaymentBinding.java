/*
 * Gives typed access to the parking-order payment layout: a confirm button, a card list and two
 * included sub-layouts. Both inflate methods end in bind. bind finds each view by ID in order and
 * wraps each included view in its own binding, then builds the object through the private
 * constructor. The first view that is not found raises a NullPointerException naming its resource.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentParkingOrderPaymentBinding implements ViewBinding {

  public final MaterialButton btnConfirmPayment;

  /**
   * A binding for the included no-payment view rather than the view itself, so its inner views are
   * reachable through this field.
   */
  @NonNull
  public final LayoutNoPaymentBinding layoutNoPayment;

  @NonNull
  private final ConstraintLayout rootView;

  public final RecyclerView rvCreditCard;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentParkingOrderPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirmPayment, @NonNull LayoutNoPaymentBinding layoutNoPayment,
      @NonNull RecyclerView rvCreditCard,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.btnConfirmPayment = btnConfirmPayment;
    this.layoutNoPayment = layoutNoPayment;
    this.rvCreditCard = rvCreditCard;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParkingOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParkingOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_parking_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParkingOrderPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported below.
    int id;
    // Breaking out of this block jumps to the error path, where id names the lookup that failed.
    missingId: {
      id = R.id.btn_confirm_payment;
      MaterialButton btnConfirmPayment = rootView.findViewById(id);
      if (btnConfirmPayment == null) {
        break missingId;
      }

      id = R.id.layout_no_payment;
      View layoutNoPayment = rootView.findViewById(id);
      if (layoutNoPayment == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before rv_credit_card is looked up.
      // If layout_no_payment is absent, the error names it and the card list is never searched.
      LayoutNoPaymentBinding binding_layoutNoPayment = LayoutNoPaymentBinding.bind(layoutNoPayment);

      id = R.id.rv_credit_card;
      RecyclerView rvCreditCard = rootView.findViewById(id);
      if (rvCreditCard == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentParkingOrderPaymentBinding((ConstraintLayout) rootView,
          btnConfirmPayment, binding_layoutNoPayment, rvCreditCard, binding_transparentLoadingPage);
    }
    // For example, if only rv_credit_card is missing, id holds R.id.rv_credit_card, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
