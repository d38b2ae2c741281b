/*
 * Binds the activity_car_reservation layout to an object that exposes its root and its reservation
 * container. The inflate overloads build views from that resource and call bind. bind is the
 * single place that validates the container id and creates an instance, and after that the fields
 * do not change.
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

public final class ActivityCarReservationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout carReservationContainer;

  private ActivityCarReservationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout carReservationContainer) {
    this.rootView = rootView;
    this.carReservationContainer = carReservationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the root passed to bind, typed as CoordinatorLayout as declared by this ViewBinding
    // override.
    return rootView;
  }

  @NonNull
  public static ActivityCarReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_reservation, parent, false);
    // Skipped when attachToParent is false, in which case parent may be null. When the flag is
    // true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarReservationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.carReservation_container;
      // findViewById searches rootView and its descendants, and returns null when no view carries
      // this id.
      ConstraintLayout carReservationContainer = rootView.findViewById(id);
      if (carReservationContainer == null) {
        break missingId;
      }

      return new ActivityCarReservationBinding((CoordinatorLayout) rootView,
          carReservationContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
