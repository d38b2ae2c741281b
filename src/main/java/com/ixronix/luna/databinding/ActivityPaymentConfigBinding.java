/*
 * Holds the views of the activity_payment_config layout: the CoordinatorLayout root and one
 * required ConstraintLayout. Both inflate paths end in bind, which resolves the container under
 * the given root. bind throws rather than return a holder with a gap, so callers can use
 * paymentConfigContainer without a null check.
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

public final class ActivityPaymentConfigBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout paymentConfigContainer;

  private ActivityPaymentConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout paymentConfigContainer) {
    this.rootView = rootView;
    this.paymentConfigContainer = paymentConfigContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attach, leaving the new root free for
    // setContentView or manual placement.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentConfigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.paymentConfig_container;
      ConstraintLayout paymentConfigContainer = rootView.findViewById(id);
      if (paymentConfigContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; another type throws
      // ClassCastException here.
      return new ActivityPaymentConfigBinding((CoordinatorLayout) rootView,
          paymentConfigContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
