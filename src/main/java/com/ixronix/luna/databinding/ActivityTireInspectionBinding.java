/*
 * Gives typed access to the views of the activity_tire_inspection layout. Either inflate method
 * builds the view tree from that layout and passes its root to bind. bind finds the single
 * required container and wraps it together with the root. A tree that is already inflated can be
 * passed to bind directly.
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

public final class ActivityTireInspectionBinding implements ViewBinding {
  /**
   * This is the top view of the layout. bind casts it to CoordinatorLayout, so a layout with a
   * different top view fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout tireInspectionContainer;

  private ActivityTireInspectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout tireInspectionContainer) {
    this.rootView = rootView;
    this.tireInspectionContainer = tireInspectionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTireInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done below, which means a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_tire_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireInspectionBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // findViewById checks the root and every descendant, so the container can be at any depth.
      ConstraintLayout tireInspectionContainer = rootView.findViewById(R.id.tireInspection_container);
      if (tireInspectionContainer == null) {
        // The message carries the full resource name in the form package:id/entry, for example
        // com.ixronix.luna:id/tireInspection_container.
        missingId = rootView.getResources().getResourceName(R.id.tireInspection_container);
        break missingId;
      }
      return new ActivityTireInspectionBinding((CoordinatorLayout) rootView,
          tireInspectionContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
