/*
 * Builds a view holder for the activity_parking_order_pay_up layout: inflate creates the tree and
 * optionally adds it to a parent, then bind finds the required ConstraintLayout inside it. The
 * holder keeps the CoordinatorLayout root for getRoot and exposes the container as a public final
 * field. bind runs on every path, so each instance has both references set.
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

public final class ActivityParkingOrderPayUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout parkingOrderPayUpContainer;

  private ActivityParkingOrderPayUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout parkingOrderPayUpContainer) {
    this.rootView = rootView;
    this.parkingOrderPayUpContainer = parkingOrderPayUpContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingOrderPayUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingOrderPayUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false; attaching happens only through the
    // addView call below, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_parking_order_pay_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingOrderPayUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkingOrderPayUp_container;
      ConstraintLayout parkingOrderPayUpContainer = rootView.findViewById(id);
      if (parkingOrderPayUpContainer == null) {
        break missingId;
      }

      // Reached only after the container lookup succeeded; the root is cast because getRoot
      // promises a CoordinatorLayout.
      return new ActivityParkingOrderPayUpBinding((CoordinatorLayout) rootView,
          parkingOrderPayUpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
