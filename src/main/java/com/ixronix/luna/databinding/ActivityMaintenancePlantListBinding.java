/*
 * Binds the activity_maintenance_plant_list layout so maintenancePlantListContainer and the
 * CoordinatorLayout root are available without repeated lookups. Both inflate paths end in bind,
 * which either returns a complete binding or throws.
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

public final class ActivityMaintenancePlantListBinding implements ViewBinding {
  /**
   * A layout whose root is not a CoordinatorLayout fails the cast in bind before this field is
   * set.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout maintenancePlantListContainer;

  private ActivityMaintenancePlantListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout maintenancePlantListContainer) {
    this.rootView = rootView;
    this.maintenancePlantListContainer = maintenancePlantListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePlantListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePlantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag keeps inflate from adding the root itself. The addView below does it
    // only when asked.
    View root = inflater.inflate(R.layout.activity_maintenance_plant_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePlantListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.maintenancePlantList_container;
      // A view under this id that is not a ConstraintLayout causes a ClassCastException, which
      // differs from the exception for a missing view.
      ConstraintLayout maintenancePlantListContainer = (ConstraintLayout) rootView.findViewById(id);
      if (maintenancePlantListContainer == null) {
        break missingId;
      }

      return new ActivityMaintenancePlantListBinding((CoordinatorLayout) rootView,
          maintenancePlantListContainer);
    }
    // A break from the block above is the only way here, so id is always
    // maintenancePlantList_container at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
