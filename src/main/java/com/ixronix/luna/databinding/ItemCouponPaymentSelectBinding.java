/*
 * Inflates or adopts the item_coupon_payment_select layout and holds its eight required children,
 * including a ConstraintLayout Group and a Space, beside the ConstraintLayout root. Every inflate
 * path ends in bind, which resolves each child by id in field order and throws on the first one
 * missing, so a returned binding never carries a null view. Callers then work with the public
 * fields directly; the binding keeps no state beyond these references.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

public final class ItemCouponPaymentSelectBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Group is a ConstraintLayout helper whose visibility is pushed to each view it references, so
   * one call here changes all of them.
   */
  public final Group grpCouponPaymentAfterSelect;

  public final ImageView ivCouponPaymentSelectCouponIcon;

  public final MaterialRadioButton rbCouponPaymentSelect;

  /**
   * Space only takes up room and draws nothing.
   */
  public final Space spaceCouponPaymentBottomMargin;

  public final TextView tvCouponPaymentSelect;

  public final TextView tvCouponPaymentSelectCouponNumber;

  public final TextView tvCouponPaymentSelectCouponTitle;

  /**
   * Private; bind is the sole caller and has already null-checked every argument.
   */
  private ItemCouponPaymentSelectBinding(ConstraintLayout rootView, View divider,
      Group grpCouponPaymentAfterSelect, ImageView ivCouponPaymentSelectCouponIcon,
      MaterialRadioButton rbCouponPaymentSelect, Space spaceCouponPaymentBottomMargin,
      TextView tvCouponPaymentSelect, TextView tvCouponPaymentSelectCouponNumber,
      TextView tvCouponPaymentSelectCouponTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.grpCouponPaymentAfterSelect = grpCouponPaymentAfterSelect;
    this.ivCouponPaymentSelectCouponIcon = ivCouponPaymentSelectCouponIcon;
    this.rbCouponPaymentSelect = rbCouponPaymentSelect;
    this.spaceCouponPaymentBottomMargin = spaceCouponPaymentBottomMargin;
    this.tvCouponPaymentSelect = tvCouponPaymentSelect;
    this.tvCouponPaymentSelectCouponNumber = tvCouponPaymentSelectCouponNumber;
    this.tvCouponPaymentSelectCouponTitle = tvCouponPaymentSelectCouponTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the inflater cannot build layout params, so the root's layout_* attributes
   * are ignored.
   */
  public static ItemCouponPaymentSelectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponPaymentSelectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot is kept false so attachment happens at
    // most once, below.
    View root = inflater.inflate(R.layout.item_coupon_payment_select, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponPaymentSelectBinding bind(View rootView) {
    // Find each required view in order; the first missing one is reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, so at that point id holds the id that
    // was not found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grp_couponPayment_afterSelect;
      Group grpCouponPaymentAfterSelect = rootView.findViewById(id);
      if (grpCouponPaymentAfterSelect == null) {
        break missingId;
      }

      id = R.id.iv_couponPayment_select_couponIcon;
      ImageView ivCouponPaymentSelectCouponIcon = rootView.findViewById(id);
      if (ivCouponPaymentSelectCouponIcon == null) {
        break missingId;
      }

      id = R.id.rb_couponPayment_select;
      MaterialRadioButton rbCouponPaymentSelect = rootView.findViewById(id);
      if (rbCouponPaymentSelect == null) {
        break missingId;
      }

      id = R.id.space_couponPayment_bottomMargin;
      Space spaceCouponPaymentBottomMargin = rootView.findViewById(id);
      if (spaceCouponPaymentBottomMargin == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_select;
      TextView tvCouponPaymentSelect = rootView.findViewById(id);
      if (tvCouponPaymentSelect == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_select_couponNumber;
      TextView tvCouponPaymentSelectCouponNumber = rootView.findViewById(id);
      if (tvCouponPaymentSelectCouponNumber == null) {
        break missingId;
      }

      id = R.id.tv_couponPayment_select_couponTitle;
      TextView tvCouponPaymentSelectCouponTitle = rootView.findViewById(id);
      if (tvCouponPaymentSelectCouponTitle == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new ItemCouponPaymentSelectBinding((ConstraintLayout) rootView, divider,
          grpCouponPaymentAfterSelect, ivCouponPaymentSelectCouponIcon, rbCouponPaymentSelect,
          spaceCouponPaymentBottomMargin, tvCouponPaymentSelect, tvCouponPaymentSelectCouponNumber,
          tvCouponPaymentSelectCouponTitle);
    }
    // getResourceName gives package:id/name, so a layout lacking space_couponPayment_bottomMargin,
    // for instance, fails with a message ending in id/space_couponPayment_bottomMargin.
    String missingId = rootView.getResources().getResourceName(id);
    // No partially filled binding is returned; the missing view stops binding entirely.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
