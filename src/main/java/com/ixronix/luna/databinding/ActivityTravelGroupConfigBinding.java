/*
 * Gives typed access to the views of the activity_travel_group_config layout. The inflate methods
 * create the tree from the layout and delegate to bind. bind looks up the required config
 * container and pairs it with the root, which must be a CoordinatorLayout. A tree inflated
 * elsewhere can be passed straight to bind.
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

public final class ActivityTravelGroupConfigBinding implements ViewBinding {
  /**
   * The layout's top view. A top view of another type makes bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout travelGroupConfigContainer;

  private ActivityTravelGroupConfigBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout travelGroupConfigContainer) {
    this.rootView = rootView;
    this.travelGroupConfigContainer = travelGroupConfigContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGroupConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGroupConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because it would then return the parent. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_travel_group_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGroupConfigBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // findViewById checks the root first and then its descendants.
      ConstraintLayout travelGroupConfigContainer = rootView.findViewById(R.id.travelGroupConfig_container);
      if (travelGroupConfigContainer == null) {
        // Builds a name such as com.ixronix.luna:id/travelGroupConfig_container for the message.
        missingId = rootView.getResources().getResourceName(R.id.travelGroupConfig_container);
        break missingId;
      }
      // Reached only after the container is found, so the field is never null.
      return new ActivityTravelGroupConfigBinding((CoordinatorLayout) rootView,
          travelGroupConfigContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
