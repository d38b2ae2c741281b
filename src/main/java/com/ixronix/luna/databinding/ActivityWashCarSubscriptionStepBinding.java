/*
 * Binds the activity_wash_car_subscription_step layout: inflate loads it without attaching,
 * optionally adds it to the given parent, then hands the root to bind. bind resolves the single
 * required ConstraintLayout container, and the fields keep those two views for the binding's
 * lifetime.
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

public final class ActivityWashCarSubscriptionStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout washCarSubscriptionStepActivityContainer;

  private ActivityWashCarSubscriptionStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarSubscriptionStepActivityContainer) {
    this.rootView = rootView;
    this.washCarSubscriptionStepActivityContainer = washCarSubscriptionStepActivityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarSubscriptionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarSubscriptionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_subscription_step, parent, false);
    // Attachment happens here rather than inside inflate, so the view is added once and the root
    // handed to bind is the inflated view, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarSubscriptionStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that, on failure, the throw below reports this
      // exact id.
      id = R.id.washCarSubscriptionStep_activity_container;
      ConstraintLayout washCarSubscriptionStepActivityContainer = rootView.findViewById(id);
      if (washCarSubscriptionStepActivityContainer == null) {
        break missingId;
      }

      return new ActivityWashCarSubscriptionStepBinding((CoordinatorLayout) rootView,
          washCarSubscriptionStepActivityContainer);
    }
    // getResourceName turns the int id into its full resource name, so the message shows something
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
