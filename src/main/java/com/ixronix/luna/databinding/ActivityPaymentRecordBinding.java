/*
 * Turns the activity_payment_record layout into a typed holder. inflate builds the views and
 * optionally attaches them, then bind looks up the required record container and pairs it with the
 * root. The holder is immutable after construction. A missing container throws with its resource
 * name.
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

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout paymentRecordContainer;

  private ActivityPaymentRecordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout paymentRecordContainer) {
    this.rootView = rootView;
    this.paymentRecordContainer = paymentRecordContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only for layout params; attaching happens once, through the
    // branch below, and only when asked.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.paymentRecord_container;
      ConstraintLayout paymentRecordContainer = rootView.findViewById(id);
      if (paymentRecordContainer == null) {
        break missingId;
      }

      // Reached only after the container lookup; the cast assumes a CoordinatorLayout root and
      // throws ClassCastException otherwise.
      return new ActivityPaymentRecordBinding((CoordinatorLayout) rootView, paymentRecordContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
