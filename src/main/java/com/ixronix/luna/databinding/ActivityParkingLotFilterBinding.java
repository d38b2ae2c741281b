/*
 * Turns the activity_parking_lot_filter layout into a typed holder of its views. Both inflate
 * overloads build the view tree and pass its root to bind, which finds the one required
 * ConstraintLayout and stores it next to the root. Callers can inflate new views or call bind on
 * views that already exist. Either way, a missing container throws an exception instead of leaving
 * a null field.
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

public final class ActivityParkingLotFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout parkingLotFilterContainer;

  private ActivityParkingLotFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout parkingLotFilterContainer) {
    this.rootView = rootView;
    this.parkingLotFilterContainer = parkingLotFilterContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingLotFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // but attach nothing, so addView below is the only attach; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_parking_lot_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingLotFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkingLotFilter_container;
      ConstraintLayout parkingLotFilterContainer = rootView.findViewById(id);
      if (parkingLotFilterContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityParkingLotFilterBinding((CoordinatorLayout) rootView,
          parkingLotFilterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
