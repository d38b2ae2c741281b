/*
 * Provides typed access to the activity_parking_order_pay_up_success layout: a LinearLayout root
 * and one required button. The inflate overloads create the views and hand the root to bind. bind
 * resolves btn_back_to_order and returns the holder, or throws naming that id when the button is
 * absent.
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

public final class ActivityParkingOrderPayUpSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackToOrder;

  private ActivityParkingOrderPayUpSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackToOrder) {
    this.rootView = rootView;
    this.btnBackToOrder = btnBackToOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderPayUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderPayUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached here; the
    // attachToParent branch adds it once and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_order_pay_up_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderPayUpSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_back_to_order;
      Button btnBackToOrder = rootView.findViewById(id);
      if (btnBackToOrder == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; another root type throws ClassCastException.
      return new ActivityParkingOrderPayUpSuccessBinding((LinearLayout) rootView, btnBackToOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
