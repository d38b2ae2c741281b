/*
 * Wraps the activity_parking_lot_list layout in a holder with final, non-null references to its
 * root and its list container. The inflate overloads create the views and then call bind. bind
 * checks that the container id resolves under the root before building the holder, so a layout
 * without that id fails at bind time rather than later on use.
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

public final class ActivityParkingLotListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout parkingLotListContainer;

  private ActivityParkingLotListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout parkingLotListContainer) {
    this.rootView = rootView;
    this.parkingLotListContainer = parkingLotListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingLotListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingLotListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_lot_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingLotListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkingLotList_container;
      ConstraintLayout parkingLotListContainer = rootView.findViewById(id);
      if (parkingLotListContainer == null) {
        break missingId;
      }

      return new ActivityParkingLotListBinding((CoordinatorLayout) rootView,
          parkingLotListContainer);
    }
    // getResourceName turns the failed id into its "package:id/entry" form so the message names
    // the absent view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
