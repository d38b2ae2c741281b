/*
 * Inflates or adopts the item_coupon_payment_none layout and holds its three required children, a
 * divider View, a MaterialRadioButton and a TextView, plus the ConstraintLayout root. bind looks
 * each up once and returns a complete binding or throws naming the first absent id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

public final class ItemCouponPaymentNoneBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  public final MaterialRadioButton rbCouponPaymentNone;

  public final TextView tvCouponPaymentNone;

  private ItemCouponPaymentNoneBinding(ConstraintLayout rootView, View divider,
      MaterialRadioButton rbCouponPaymentNone, TextView tvCouponPaymentNone) {
    this.rootView = rootView;
    this.divider = divider;
    this.rbCouponPaymentNone = rbCouponPaymentNone;
    this.tvCouponPaymentNone = tvCouponPaymentNone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes go unused.
   */
  public static ItemCouponPaymentNoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponPaymentNoneBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false; addView below does any attaching and fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_coupon_payment_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponPaymentNoneBinding bind(View rootView) {
    // Find each required view in order; the first missing one is reported by name.
    int id;
    // A miss breaks out here so the single throw below reports the id that failed.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rb_couponPayment_none;
      MaterialRadioButton rbCouponPaymentNone = rootView.findViewById(id);
      if (rbCouponPaymentNone == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_none;
      TextView tvCouponPaymentNone = rootView.findViewById(id);
      if (tvCouponPaymentNone == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCouponPaymentNoneBinding((ConstraintLayout) rootView, divider,
          rbCouponPaymentNone, tvCouponPaymentNone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
