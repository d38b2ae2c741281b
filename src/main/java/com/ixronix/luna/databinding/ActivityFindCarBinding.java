/*
 * Binds the activity_find_car layout, exposing its ConstraintLayout container and exposing its
 * root a second time as findCarRoot. bind looks up only the container. The root needs no lookup
 * because it is the view passed in, so only a missing container can make bind throw.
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

public final class ActivityFindCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout findCarContainer;

  /**
   * Same object as rootView and getRoot(), set from the cast in bind without a findViewById call.
   */
  @NonNull
  public final CoordinatorLayout findCarRoot;

  private ActivityFindCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout findCarContainer, @NonNull CoordinatorLayout findCarRoot) {
    this.rootView = rootView;
    this.findCarContainer = findCarContainer;
    this.findCarRoot = findCarRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs; parent, when
    // given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_find_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindCarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout findCarContainer = rootView.findViewById(R.id.findCar_container);
      if (findCarContainer == null) {
        id = R.id.findCar_container;
        break missingId;
      }

      // If the layout's top view is not a CoordinatorLayout, this cast throws a ClassCastException
      // rather than the missing-view error.
      CoordinatorLayout findCarRoot = (CoordinatorLayout) rootView;

      return new ActivityFindCarBinding((CoordinatorLayout) rootView, findCarContainer, findCarRoot
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
