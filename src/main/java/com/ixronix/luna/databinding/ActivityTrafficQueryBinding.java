/*
 * Gives typed access to the views of the activity_traffic_query layout. The inflate methods create
 * the tree and pass its root to bind. bind requires the traffic query container to be present
 * somewhere in the tree and pairs it with the root cast to CoordinatorLayout.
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

public final class ActivityTrafficQueryBinding implements ViewBinding {
  /**
   * The top view of the layout, returned as a CoordinatorLayout by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout trafficQueryContainer;

  private ActivityTrafficQueryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout trafficQueryContainer) {
    this.rootView = rootView;
    this.trafficQueryContainer = trafficQueryContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrafficQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrafficQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because attaching there would return the parent
    // instead of the root. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_traffic_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrafficQueryBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // findViewById checks the root and then its descendants.
      ConstraintLayout trafficQueryContainer = rootView.findViewById(R.id.trafficQuery_container);
      if (trafficQueryContainer == null) {
        // Produces a name such as com.ixronix.luna:id/trafficQuery_container for the exception
        // message.
        missingId = rootView.getResources().getResourceName(R.id.trafficQuery_container);
        break missingId;
      }
      // The root cast to CoordinatorLayout throws ClassCastException for any other root type.
      return new ActivityTrafficQueryBinding((CoordinatorLayout) rootView, trafficQueryContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
