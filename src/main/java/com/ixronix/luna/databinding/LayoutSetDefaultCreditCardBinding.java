/*
 * Binds a set-default-credit-card row layout, exposing two images and three text views found by
 * ID. bind checks the five IDs in a fixed order and throws on the first one missing, so a layout
 * lacking several required views reports only the earliest in that order. Both inflate overloads
 * create the view detached and then bind it, attaching it to the parent only when asked.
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

public final class LayoutSetDefaultCreditCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvLastFourNumber;

  @NonNull
  public final TextView tvType;

  private LayoutSetDefaultCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull TextView tvBankName,
      @NonNull TextView tvLastFourNumber, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvBankName = tvBankName;
    this.tvLastFourNumber = tvLastFourNumber;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetDefaultCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetDefaultCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_default_credit_card, parent, false);
    // With attachToParent true the parent is required; the one-argument overload passes null and
    // false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetDefaultCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first assigns id and then breaks out on null; the statements after the block run
    // only on a break and turn the last assigned ID into a readable name for the exception.
    // Example: if iv_arrow and iv_icon resolve but tv_bank_name does not, the message names
    // tv_bank_name and tv_last_four_number is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = (TextView) rootView.findViewById(id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_last_four_number;
      TextView tvLastFourNumber = (TextView) rootView.findViewById(id);
      if (tvLastFourNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new LayoutSetDefaultCreditCardBinding((ConstraintLayout) rootView, ivArrow, ivIcon,
          tvBankName, tvLastFourNumber, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
