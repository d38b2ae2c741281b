/*
 * Holds typed references into the activity_wash_car_step layout: a CoordinatorLayout root and one
 * required ConstraintLayout container. Both inflate overloads end in bind, so whether the caller
 * inflates here or passes an existing root, the same id lookup runs and the same exception is
 * raised when the container is absent.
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

public final class ActivityWashCarStepBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout washCarStepActivityContainer;

  private ActivityWashCarStepBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarStepActivityContainer) {
    this.rootView = rootView;
    this.washCarStepActivityContainer = washCarStepActivityContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still derive layout params
    // from it; adding the view is left to the check below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_wash_car_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.washCarStep_activity_container;
      ConstraintLayout washCarStepActivityContainer = rootView.findViewById(id);
      if (washCarStepActivityContainer == null) {
        break missingId;
      }

      // Only a CoordinatorLayout root passes this cast; a root of any other type throws
      // ClassCastException.
      return new ActivityWashCarStepBinding((CoordinatorLayout) rootView,
          washCarStepActivityContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
