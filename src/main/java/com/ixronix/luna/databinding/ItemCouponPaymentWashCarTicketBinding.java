/*
 * Binds the item_coupon_payment_wash_car_ticket layout, exposing its divider and selected-ticket
 * text view as fields next to the ConstraintLayout root. inflate creates the tree and passes its
 * root to bind. bind finds both children by ID or throws, naming the absent one.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemCouponPaymentWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvSelectedTicket;

  private ItemCouponPaymentWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView tvSelectedTicket) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvSelectedTicket = tvSelectedTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponPaymentWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponPaymentWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; with false the call returns the inflated root
    // itself, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.item_coupon_payment_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponPaymentWashCarTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID, and control
    // falls to the throw below. Only a full set of views reaches the constructor.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_selected_ticket;
      TextView tvSelectedTicket = rootView.findViewById(id);
      if (tvSelectedTicket == null) {
        break missingId;
      }

      return new ItemCouponPaymentWashCarTicketBinding((ConstraintLayout) rootView, divider,
          tvSelectedTicket);
    }
    // The resource name, not the raw integer, goes into the message, so the failure shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
