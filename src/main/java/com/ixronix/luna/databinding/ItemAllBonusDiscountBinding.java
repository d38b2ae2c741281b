/*
 * Binds the item_all_bonus_discount layout and exposes eight children under its ConstraintLayout
 * root: a divider view, a bonus image, a radio button and five text views. Callers get an instance
 * from an inflate overload, or from bind on an existing view. bind performs eight lookups in order
 * and stops at the first miss; only after all succeed does it call the private constructor. As a
 * result, every public field is set and final for the binding's life.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemAllBonusDiscountBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final RadioButton rbAllBonus;

  @NonNull
  public final TextView tvAllBonus;

  @NonNull
  public final TextView tvDiscountQuantity;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvUserBonus;

  @NonNull
  public final TextView tvUserBonusTitle;

  private ItemAllBonusDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivBonus, @NonNull RadioButton rbAllBonus, @NonNull TextView tvAllBonus,
      @NonNull TextView tvDiscountQuantity, @NonNull TextView tvPoint,
      @NonNull TextView tvUserBonus, @NonNull TextView tvUserBonusTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivBonus = ivBonus;
    this.rbAllBonus = rbAllBonus;
    this.tvAllBonus = tvAllBonus;
    this.tvDiscountQuantity = tvDiscountQuantity;
    this.tvPoint = tvPoint;
    this.tvUserBonus = tvUserBonus;
    this.tvUserBonusTitle = tvUserBonusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllBonusDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching with a null parent fails at addView, so pass a parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ItemAllBonusDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_bonus_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllBonusDiscountBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The generic divider id is looked up only within this row's root, so a divider elsewhere on
      // the screen cannot be matched.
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

      id = R.id.rb_all_bonus;
      RadioButton rbAllBonus = rootView.findViewById(id);
      if (rbAllBonus == null) {
        break missingId;
      }

      id = R.id.tv_all_bonus;
      TextView tvAllBonus = rootView.findViewById(id);
      if (tvAllBonus == null) {
        break missingId;
      }

      id = R.id.tv_discount_quantity;
      TextView tvDiscountQuantity = rootView.findViewById(id);
      if (tvDiscountQuantity == null) {
        break missingId;
      }

      // Example: if the layout lacked tv_point, the lookups for divider through
      // tv_discount_quantity succeed and id becomes R.id.tv_point. The break then skips the last
      // two lookups and the constructor, and the message names tv_point.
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

      // The arguments must follow the constructor's parameter order. Several are TextViews, so
      // swapping two would still compile but wire the wrong views.
      return new ItemAllBonusDiscountBinding((ConstraintLayout) rootView, divider, ivBonus,
          rbAllBonus, tvAllBonus, tvDiscountQuantity, tvPoint, tvUserBonus, tvUserBonusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
