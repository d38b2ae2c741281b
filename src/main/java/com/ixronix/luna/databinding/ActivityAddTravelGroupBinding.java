/*
 * Gives typed access to the activity_add_travel_group layout. inflate creates the views, and bind
 * finds the required ConstraintLayout and builds the holder with the CoordinatorLayout root. Views
 * are resolved once at bind time, so later reads of addTravelGroupContainer need no lookup.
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

public final class ActivityAddTravelGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addTravelGroupContainer;

  private ActivityAddTravelGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addTravelGroupContainer) {
    this.rootView = rootView;
    this.addTravelGroupContainer = addTravelGroupContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTravelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTravelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_travel_group, parent, false);
    // Attaching after inflation, rather than through the inflater, means bind gets the same root
    // either way; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTravelGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means the layout has no view with this id, which routes to the error path
      // instead of constructing the holder.
      ConstraintLayout addTravelGroupContainer = rootView.findViewById(R.id.addTravelGroup_container);
      if (addTravelGroupContainer == null) {
        id = R.id.addTravelGroup_container;
        break missingId;
      }
      // The root cast throws ClassCastException if the layout's root element is not a
      // CoordinatorLayout.
      return new ActivityAddTravelGroupBinding((CoordinatorLayout) rootView,
          addTravelGroupContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
