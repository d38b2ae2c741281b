/*
 * Holds the views of one bonus entry row after resolving them from the inflated layout: an icon
 * and seven text views for sign, points, unit, reason, type, created date and expiry date. Callers
 * either inflate a fresh row through the static inflate methods or wrap an existing root with
 * bind. Both paths end in bind, which checks each id in turn and throws on the first one absent,
 * so the resulting final fields are never null.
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

import com.ixronix.luna.R;

public final class ItemBonusEarnedBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot as a ConstraintLayout, while the child views are
   * public final fields for direct access.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBonusBonusIcon;

  @NonNull
  public final TextView tvAddMinus;

  @NonNull
  public final TextView tvBonusBonusPoint;

  @NonNull
  public final TextView tvBonusBonusPointUnit;

  @NonNull
  public final TextView tvBonusBonusReason;

  @NonNull
  public final TextView tvBonusBonusType;

  @NonNull
  public final TextView tvBonusCreatedDate;

  @NonNull
  public final TextView tvBonusExpiredDate;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument here can be
   * null.
   */
  private ItemBonusEarnedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBonusBonusIcon, @NonNull TextView tvAddMinus,
      @NonNull TextView tvBonusBonusPoint, @NonNull TextView tvBonusBonusPointUnit,
      @NonNull TextView tvBonusBonusReason, @NonNull TextView tvBonusBonusType,
      @NonNull TextView tvBonusCreatedDate, @NonNull TextView tvBonusExpiredDate) {
    this.rootView = rootView;
    this.ivBonusBonusIcon = ivBonusBonusIcon;
    this.tvAddMinus = tvAddMinus;
    this.tvBonusBonusPoint = tvBonusBonusPoint;
    this.tvBonusBonusPointUnit = tvBonusBonusPointUnit;
    this.tvBonusBonusReason = tvBonusBonusReason;
    this.tvBonusBonusType = tvBonusBonusType;
    this.tvBonusCreatedDate = tvBonusCreatedDate;
    this.tvBonusExpiredDate = tvBonusExpiredDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusEarnedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attachment, so the root's own layout parameters from XML
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusEarnedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this row's root, while parent still
    // supplies LayoutParams suited to its type.
    View root = inflater.inflate(R.layout.item_bonus_earned, parent, false);
    if (attachToParent) {
      // Passing true for attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusEarnedBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: a failed lookup breaks out with id still set to
    // that view's id, which skips the constructor call.
    missingId: {
      id = R.id.iv_bonus_bonusIcon;
      ImageView ivBonusBonusIcon = rootView.findViewById(id);
      if (ivBonusBonusIcon == null) {
        break missingId;
      }

      id = R.id.tv_add_minus;
      TextView tvAddMinus = rootView.findViewById(id);
      if (tvAddMinus == null) {
        break missingId;
      }

      id = R.id.tv_bonus_bonusPoint;
      TextView tvBonusBonusPoint = rootView.findViewById(id);
      if (tvBonusBonusPoint == null) {
        break missingId;
      }

      id = R.id.tv_bonus_bonusPointUnit;
      TextView tvBonusBonusPointUnit = rootView.findViewById(id);
      if (tvBonusBonusPointUnit == null) {
        break missingId;
      }

      id = R.id.tv_bonus_bonusReason;
      TextView tvBonusBonusReason = rootView.findViewById(id);
      if (tvBonusBonusReason == null) {
        break missingId;
      }

      id = R.id.tv_bonus_bonusType;
      TextView tvBonusBonusType = rootView.findViewById(id);
      if (tvBonusBonusType == null) {
        break missingId;
      }

      id = R.id.tv_bonus_created_date;
      TextView tvBonusCreatedDate = rootView.findViewById(id);
      if (tvBonusCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_bonus_expired_date;
      TextView tvBonusExpiredDate = rootView.findViewById(id);
      if (tvBonusExpiredDate == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // though every id was found.
      return new ItemBonusEarnedBinding((ConstraintLayout) rootView, ivBonusBonusIcon, tvAddMinus,
          tvBonusBonusPoint, tvBonusBonusPointUnit, tvBonusBonusReason, tvBonusBonusType,
          tvBonusCreatedDate, tvBonusExpiredDate);
    }
    // Builds the error text from the resource name of the last id tried. For example, a missing
    // tv_add_minus gives a message ending in id/tv_add_minus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
