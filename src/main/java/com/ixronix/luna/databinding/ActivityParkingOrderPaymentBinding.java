/*
 * Wraps the activity_parking_order_payment layout: inflate creates its views and bind checks them.
 * The result gives callers the CoordinatorLayout root and the payment ConstraintLayout as final
 * references. bind can also run on an already inflated tree, and in every case it either returns a
 * complete holder or throws with the missing view's resource name.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ActivityParkingOrderPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout parkingOrderPaymentContainer;

  private ActivityParkingOrderPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout parkingOrderPaymentContainer) {
    this.rootView = rootView;
    this.parkingOrderPaymentContainer = parkingOrderPaymentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the same parent-sized
    // layout params while leaving attachment to the caller's flag.
    View root = inflater.inflate(R.layout.activity_parking_order_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkingOrderPayment_container;
      ConstraintLayout parkingOrderPaymentContainer = rootView.findViewById(id);
      if (parkingOrderPaymentContainer == null) {
        break missingId;
      }

      // Only reached when the container was found; a root that is not a CoordinatorLayout throws
      // ClassCastException on this cast.
      return new ActivityParkingOrderPaymentBinding((CoordinatorLayout) rootView,
          parkingOrderPaymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
