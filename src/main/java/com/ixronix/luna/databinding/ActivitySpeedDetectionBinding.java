/*
 * Wraps the activity_speed_detection layout, giving a typed field for its content container
 * alongside the CoordinatorLayout root. inflate builds the tree and hands it to bind. bind
 * resolves the container once and throws NullPointerException with the container's resource name
 * if it is not in the tree.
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

public final class ActivitySpeedDetectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout speedDetectionContainer;

  private ActivitySpeedDetectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout speedDetectionContainer) {
    this.rootView = rootView;
    this.speedDetectionContainer = speedDetectionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done during inflation; the explicit addView below requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_speed_detection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedDetectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so nesting depth does not matter,
      // but the id must exist in it.
      ConstraintLayout speedDetectionContainer = rootView.findViewById(R.id.speedDetection_container);
      if (speedDetectionContainer == null) {
        id = R.id.speedDetection_container;
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout.
      return new ActivitySpeedDetectionBinding((CoordinatorLayout) rootView,
          speedDetectionContainer);
    }
    // getResourceName turns the stored int id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
