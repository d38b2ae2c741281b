/*
 * Binds the activity_maintenance_plant layout: a CoordinatorLayout root and one required
 * ConstraintLayout, maintenancePlantContainer. inflate builds the view tree and calls bind. bind
 * either finds the container and returns a binding, or throws naming its id.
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

public final class ActivityMaintenancePlantBinding implements ViewBinding {
  /**
   * Set only by the constructor and returned unchanged by getRoot. It stays the same object for
   * the life of the binding.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout maintenancePlantContainer;

  private ActivityMaintenancePlantBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout maintenancePlantContainer) {
    this.rootView = rootView;
    this.maintenancePlantContainer = maintenancePlantContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenancePlantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenancePlantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. With attachToParent true the root is added
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_maintenance_plant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenancePlantBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is how a failed lookup skips the return, with id holding the missing id
    // for the message.
    missingId: {
      id = R.id.maintenancePlant_container;
      ConstraintLayout maintenancePlantContainer = (ConstraintLayout) rootView.findViewById(id);
      if (maintenancePlantContainer == null) {
        break missingId;
      }

      return new ActivityMaintenancePlantBinding((CoordinatorLayout) rootView,
          maintenancePlantContainer);
    }
    // getResourceName turns the id back into its full resource name, so the message names the view
    // to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
