/*
 * Inflates or adopts the item_coupon_payment_all_bonus layout and keeps direct references to its
 * ten required child views beside the ConstraintLayout root. Both inflate overloads end in bind,
 * which looks each child up by id once so callers can read the public fields instead of searching
 * the tree again. bind either returns a fully populated instance or throws, so a constructed
 * binding never holds a null view.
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

public final class ItemCouponPaymentAllBonusBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type so callers get the
   * ConstraintLayout without casting.
   */
  private final ConstraintLayout rootView;

  public final View divider;

  public final ImageView ivBonus;

  public final ImageView ivMaxBonus;

  public final MaterialRadioButton rbMaxBonus;

  public final TextView tvMaxBonus;

  public final TextView tvMaxBonusPoint;

  public final TextView tvMaxBonusTitle;

  public final TextView tvPoint;

  public final TextView tvUserBonus;

  public final TextView tvUserBonusTitle;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private ItemCouponPaymentAllBonusBinding(ConstraintLayout rootView, View divider, ImageView ivBonus,
      ImageView ivMaxBonus, MaterialRadioButton rbMaxBonus, TextView tvMaxBonus,
      TextView tvMaxBonusPoint, TextView tvMaxBonusTitle, TextView tvPoint, TextView tvUserBonus,
      TextView tvUserBonusTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBonus = ivBonus;
    this.ivMaxBonus = ivMaxBonus;
    this.rbMaxBonus = rbMaxBonus;
    this.tvMaxBonus = tvMaxBonus;
    this.tvMaxBonusPoint = tvMaxBonusPoint;
    this.tvMaxBonusTitle = tvMaxBonusTitle;
    this.tvPoint = tvPoint;
    this.tvUserBonus = tvUserBonus;
    this.tvUserBonusTitle = tvUserBonusTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has nothing to derive layout params from, so the root's layout_*
   * attributes are ignored; use the three-argument form when the row is going into a container.
   */
  public static ItemCouponPaymentAllBonusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCouponPaymentAllBonusBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so here the parent only supplies layout params; a
    // null parent with attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.item_coupon_payment_all_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCouponPaymentAllBonusBinding bind(View rootView) {
    // Find each required view in order; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the one throw below, leaving id set
    // to the resource that was not found.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_bonus;
      ImageView ivBonus = rootView.findViewById(id);
      if (ivBonus == null) {
        break missingId;
      }

      id = R.id.iv_max_bonus;
      ImageView ivMaxBonus = rootView.findViewById(id);
      if (ivMaxBonus == null) {
        break missingId;
      }

      id = R.id.rb_max_bonus;
      MaterialRadioButton rbMaxBonus = rootView.findViewById(id);
      if (rbMaxBonus == null) {
        break missingId;
      }

      id = R.id.tv_max_bonus;
      TextView tvMaxBonus = rootView.findViewById(id);
      if (tvMaxBonus == null) {
        break missingId;
      }

      id = R.id.tv_max_bonus_point;
      TextView tvMaxBonusPoint = rootView.findViewById(id);
      if (tvMaxBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_max_bonus_title;
      TextView tvMaxBonusTitle = rootView.findViewById(id);
      if (tvMaxBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus;
      TextView tvUserBonus = rootView.findViewById(id);
      if (tvUserBonus == null) {
        break missingId;
      }

      id = R.id.tv_user_bonus_title;
      TextView tvUserBonusTitle = rootView.findViewById(id);
      if (tvUserBonusTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemCouponPaymentAllBonusBinding((ConstraintLayout) rootView, divider, ivBonus,
          ivMaxBonus, rbMaxBonus, tvMaxBonus, tvMaxBonusPoint, tvMaxBonusTitle, tvPoint,
          tvUserBonus, tvUserBonusTitle);
    }
    // The numeric id becomes its full resource name, of the form package:id/name; for example, if
    // only tv_point were missing, the message would end in id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
