/*
 * Holds the inflated continue-subscription layout, with its CoordinatorLayout root, and a direct
 * reference to its one ConstraintLayout child, continueSubscription_container. Callers either use
 * inflate, which creates the tree and calls bind, or call bind on a tree they already have. bind
 * either returns a fully filled instance or throws.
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

public final class ActivityContinueSubscriptionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout continueSubscriptionContainer;

  private ActivityContinueSubscriptionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout continueSubscriptionContainer) {
    this.rootView = rootView;
    this.continueSubscriptionContainer = continueSubscriptionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContinueSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContinueSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_continue_subscription, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater so inflate's result stays the layout
      // root; parent must be non-null in this case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContinueSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.continueSubscription_container;
      // findViewById returns null when no view in the tree has this id, which sends control to the
      // exception below.
      ConstraintLayout continueSubscriptionContainer = (ConstraintLayout) rootView.findViewById(id);
      if (continueSubscriptionContainer == null) {
        break missingId;
      }

      return new ActivityContinueSubscriptionBinding((CoordinatorLayout) rootView,
          continueSubscriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the absent id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
