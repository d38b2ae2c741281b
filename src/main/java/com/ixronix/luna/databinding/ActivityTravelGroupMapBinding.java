/*
 * Binds the activity_travel_group_map layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds the one required container below that root and
 * wraps both in a holder whose fields never change. Callers use getRoot as the screen's content
 * and reach the container through the public field, with no further lookup once bind returns.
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

public final class ActivityTravelGroupMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once in bind from findViewById on the root, so it may sit at any depth of the inflated
   * tree, not only as a direct child.
   */
  @NonNull
  public final ConstraintLayout travelGroupMapContainer;

  private ActivityTravelGroupMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout travelGroupMapContainer) {
    this.rootView = rootView;
    this.travelGroupMapContainer = travelGroupMapContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGroupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGroupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root rather than the parent.
    // With a non-null parent the root still takes its layout params from it.
    View root = inflater.inflate(R.layout.activity_travel_group_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGroupMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.travelGroupMap_container;
      ConstraintLayout travelGroupMapContainer = rootView.findViewById(id);
      if (travelGroupMapContainer == null) {
        break missingId;
      }

      return new ActivityTravelGroupMapBinding((CoordinatorLayout) rootView,
          travelGroupMapContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
