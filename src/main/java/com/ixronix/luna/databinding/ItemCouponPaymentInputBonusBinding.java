/*
 * Inflates or adopts the item_coupon_payment_input_bonus layout and keeps its seven required
 * children, among them a project CustomEditText, alongside the ConstraintLayout root. Both inflate
 * overloads funnel into bind, which finds each child once and either returns a complete binding or
 * throws naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomEditText;

public final class ItemCouponPaymentInputBonusBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View divider;

  /**
   * Typed as CustomEditText, so bind throws ClassCastException if the et_bonus element is a
   * different view class.
   */
  public final CustomEditText etBonus;

  public final ImageView ivInfo;

  public final ImageView ivInputBonus;

  public final MaterialRadioButton rbInputBonus;

  public final TextView tvInputBonusTitle;

  public final TextView tvPoint;

  /**
   * Only bind calls this, after confirming each view exists.
   */
  private ItemCouponPaymentInputBonusBinding(ConstraintLayout rootView, View divider,
      CustomEditText etBonus, ImageView ivInfo, ImageView ivInputBonus,
      MaterialRadioButton rbInputBonus, TextView tvInputBonusTitle, TextView tvPoint) {
    this.rootView = rootView;
    this.divider = divider;
    this.etBonus = etBonus;
    this.ivInfo = ivInfo;
    this.ivInputBonus = ivInputBonus;
    this.rbInputBonus = rbInputBonus;
    this.tvInputBonusTitle = tvInputBonusTitle;
    this.tvPoint = tvPoint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemCouponPaymentInputBonusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponPaymentInputBonusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; attaching, when requested, is done by addView on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coupon_payment_input_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponPaymentInputBonusBinding bind(View rootView) {
    // Find each required view in order; the first missing one is reported by name.
    int id;
    // Any failed lookup jumps past the return to the throw, with id left at the view that was not
    // found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_bonus;
      CustomEditText etBonus = rootView.findViewById(id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = rootView.findViewById(id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_input_bonus;
      ImageView ivInputBonus = rootView.findViewById(id);
      if (ivInputBonus == null) {
        break missingId;
      }

      id = R.id.rb_input_bonus;
      MaterialRadioButton rbInputBonus = rootView.findViewById(id);
      if (rbInputBonus == null) {
        break missingId;
      }

      id = R.id.tv_input_bonus_title;
      TextView tvInputBonusTitle = rootView.findViewById(id);
      if (tvInputBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemCouponPaymentInputBonusBinding((ConstraintLayout) rootView, divider, etBonus,
          ivInfo, ivInputBonus, rbInputBonus, tvInputBonusTitle, tvPoint);
    }
    // Converts the id to package:id/name so the error says which of the seven views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
