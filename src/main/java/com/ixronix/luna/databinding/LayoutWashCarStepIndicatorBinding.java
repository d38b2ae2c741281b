/*
 * Gives typed access to a wash car step indicator made of a check image and a number text view
 * under a ConstraintLayout root. The inflate overloads inflate the layout, attach it only when
 * asked, and pass the root to bind. Bind resolves both views and fails with the missing id's
 * resource name if either lookup returns null.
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

public final class LayoutWashCarStepIndicatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWashCarStepIndicatorCheck;

  @NonNull
  public final TextView tvWashCarStepIndicatorNumber;

  private LayoutWashCarStepIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWashCarStepIndicatorCheck,
      @NonNull TextView tvWashCarStepIndicatorNumber) {
    this.rootView = rootView;
    this.ivWashCarStepIndicatorCheck = ivWashCarStepIndicatorCheck;
    this.tvWashCarStepIndicatorNumber = tvWashCarStepIndicatorNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWashCarStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWashCarStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout params on the root without adding it;
    // addView below does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_wash_car_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWashCarStepIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The check image is looked up before the number text, so its id wins when both are absent.
    missingId: {
      id = R.id.iv_washCarStepIndicator_check;
      ImageView ivWashCarStepIndicatorCheck = rootView.findViewById(id);
      if (ivWashCarStepIndicatorCheck == null) {
        break missingId;
      }

      id = R.id.tv_washCarStepIndicator_number;
      TextView tvWashCarStepIndicatorNumber = rootView.findViewById(id);
      if (tvWashCarStepIndicatorNumber == null) {
        break missingId;
      }

      return new LayoutWashCarStepIndicatorBinding((ConstraintLayout) rootView,
          ivWashCarStepIndicatorCheck, tvWashCarStepIndicatorNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
