/*
 * Binds the activity_set_parking_default_payment layout to a typed field for its content
 * container, keeping the CoordinatorLayout root for getRoot. inflate creates the tree and passes
 * it to bind. bind looks up the one required container and either returns the binding or throws
 * NullPointerException that names the missing id. Each call to inflate produces a new view tree
 * and a new binding.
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

public final class ActivitySetParkingDefaultPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout setParkingDefaultPaymentContainer;

  private ActivitySetParkingDefaultPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout setParkingDefaultPaymentContainer) {
    this.rootView = rootView;
    this.setParkingDefaultPaymentContainer = setParkingDefaultPaymentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetParkingDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetParkingDefaultPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used to work out layout params here; attaching is done separately so the root
    // view, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_set_parking_default_payment, parent, false);
    // addView is called on parent without a check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetParkingDefaultPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout setParkingDefaultPaymentContainer = rootView.findViewById(R.id.setParkingDefaultPayment_container);
      if (setParkingDefaultPaymentContainer == null) {
        id = R.id.setParkingDefaultPayment_container;
        break missingId;
      }

      // The root cast relies on the layout's top-level element being a CoordinatorLayout.
      return new ActivitySetParkingDefaultPaymentBinding((CoordinatorLayout) rootView,
          setParkingDefaultPaymentContainer);
    }
    // The message carries the resource name of the missing id, which is easier to trace than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
