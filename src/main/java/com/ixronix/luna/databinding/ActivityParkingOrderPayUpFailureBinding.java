/*
 * Binds the activity_parking_order_pay_up_failure layout, whose LinearLayout root holds two
 * required buttons. inflate builds the views and defers to bind, which looks up each button in a
 * fixed order and builds the holder only when both resolve. Callers read btnBackToOrder and
 * btnRetry directly from the returned instance.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityParkingOrderPayUpFailureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToOrder;

  @NonNull
  public final Button btnRetry;

  private ActivityParkingOrderPayUpFailureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToOrder, @NonNull Button btnRetry) {
    this.rootView = rootView;
    this.btnBackToOrder = btnBackToOrder;
    this.btnRetry = btnRetry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderPayUpFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderPayUpFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_order_pay_up_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderPayUpFailureBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id, so the id in scope at the break names the button that
      // failed; for example, if both buttons are absent, the message names btn_back_to_order
      // because it is checked first and the second lookup never runs.
      id = R.id.btn_back_to_order;
      Button btnBackToOrder = rootView.findViewById(id);
      if (btnBackToOrder == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityParkingOrderPayUpFailureBinding((LinearLayout) rootView, btnBackToOrder,
          btnRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
