/*
 * Supplies a typed view holder for the activity_car_reservation_list layout: the root
 * CoordinatorLayout and the list container. inflate creates the view hierarchy and passes its root
 * to bind. bind looks up the container and throws with the id's resource name if it is absent;
 * otherwise it returns the new binding.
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

/**
 * Immutable after construction: both fields are final and set once in the private constructor.
 */
public final class ActivityCarReservationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout carReservationListContainer;

  private ActivityCarReservationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout carReservationListContainer) {
    this.rootView = rootView;
    this.carReservationListContainer = carReservationListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the attachToParent branch below adds the root afterward, so
    // the value passed to bind stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_car_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarReservationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.carReservationList_container;
      ConstraintLayout carReservationListContainer = rootView.findViewById(id);
      if (carReservationListContainer == null) {
        break missingId;
      }

      // The root is cast, not looked up, so its type must be CoordinatorLayout or a
      // ClassCastException results.
      return new ActivityCarReservationListBinding((CoordinatorLayout) rootView,
          carReservationListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
