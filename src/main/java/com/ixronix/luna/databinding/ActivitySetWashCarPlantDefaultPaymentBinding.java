/*
 * Wraps the activity_set_wash_car_plant_default_payment layout, exposing its content container as
 * a typed field and its CoordinatorLayout root through getRoot. Both inflate overloads end in
 * bind. bind resolves the container once; if the id is not found anywhere under the root, it
 * throws NullPointerException with that id's resource name rather than returning a binding.
 * Callers can also call bind directly on a view tree that was already inflated from this layout.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ixronix.luna.R;

import androidx.viewbinding.ViewBinding;

public final class ActivitySetWashCarPlantDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout setWashCarPlantDefaultPaymentContainer;

  private ActivitySetWashCarPlantDefaultPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout setWashCarPlantDefaultPaymentContainer) {
    this.rootView = rootView;
    this.setWashCarPlantDefaultPaymentContainer = setWashCarPlantDefaultPaymentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attaching, so the caller owns placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetWashCarPlantDefaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; the attachToParent flag is applied afterwards by hand
    // so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_set_wash_car_plant_default_payment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetWashCarPlantDefaultPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout setWashCarPlantDefaultPaymentContainer = rootView.findViewById(R.id.setWashCarPlantDefaultPayment_container);
      if (setWashCarPlantDefaultPaymentContainer == null) {
        id = R.id.setWashCarPlantDefaultPayment_container;
        break missingId;
      }

      // The cast requires a CoordinatorLayout root and throws ClassCastException for any other
      // root type.
      return new ActivitySetWashCarPlantDefaultPaymentBinding((CoordinatorLayout) rootView,
          setWashCarPlantDefaultPaymentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
