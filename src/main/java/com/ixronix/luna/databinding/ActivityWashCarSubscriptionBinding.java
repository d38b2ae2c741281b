/*
 * Wraps the activity_wash_car_subscription layout in an immutable holder whose root is a
 * CoordinatorLayout and whose only bound child is the ConstraintLayout container. Callers either
 * inflate through this class or hand an inflated root to bind, and both end in the same lookup.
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

public final class ActivityWashCarSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout washCarSubscriptionContainer;

  private ActivityWashCarSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarSubscriptionContainer) {
    this.rootView = rootView;
    this.washCarSubscriptionContainer = washCarSubscriptionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labeled block, skipping the return and landing on the throw
    // below with id still naming the view that was not found.
    missingId: {
      id = R.id.washCarSubscription_container;
      ConstraintLayout washCarSubscriptionContainer = rootView.findViewById(id);
      if (washCarSubscriptionContainer == null) {
        break missingId;
      }

      return new ActivityWashCarSubscriptionBinding((CoordinatorLayout) rootView,
          washCarSubscriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
