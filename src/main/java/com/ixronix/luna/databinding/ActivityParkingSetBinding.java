/*
 * Binds the activity_parking_set layout to a small holder. The inflate overloads create the views
 * and route through bind. bind looks up the single required container and pairs it with the
 * CoordinatorLayout root for getRoot. A tree lacking the container throws, so the public field is
 * never null.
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

public final class ActivityParkingSetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout parkingSetContainer;

  private ActivityParkingSetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout parkingSetContainer) {
    this.rootView = rootView;
    this.parkingSetContainer = parkingSetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView, so that combination needs a
    // container to be passed in.
    View root = inflater.inflate(R.layout.activity_parking_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingSetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.parkingSet_container;
      ConstraintLayout parkingSetContainer = rootView.findViewById(id);
      if (parkingSetContainer == null) {
        break missingId;
      }

      return new ActivityParkingSetBinding((CoordinatorLayout) rootView, parkingSetContainer);
    }
    // getResourceName renders the id as "package:id/entry", which makes the exception name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
