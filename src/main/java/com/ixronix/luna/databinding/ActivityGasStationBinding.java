/*
 * Binds the activity_gas_station layout: inflate creates the CoordinatorLayout-rooted tree, bind
 * finds its gasStation_container, and the resulting object exposes both. The labeled block lets
 * the lookup exit with the failing id, so bind either returns a full binding or throws a
 * NullPointerException.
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

public final class ActivityGasStationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout gasStationContainer;

  private ActivityGasStationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout gasStationContainer) {
    this.rootView = rootView;
    this.gasStationContainer = gasStationContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same root that was inflated or passed to bind, typed as CoordinatorLayout.
    return rootView;
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGasStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept apart from inflation so that the inflated root, not parent, is what goes
    // to bind.
    View root = inflater.inflate(R.layout.activity_gas_station, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGasStationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout gasStationContainer = rootView.findViewById(R.id.gasStation_container);
      if (gasStationContainer == null) {
        id = R.id.gasStation_container;
        break missingId;
      }

      return new ActivityGasStationBinding((CoordinatorLayout) rootView, gasStationContainer);
    }
    // Reached only through the break above; the successful path returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
