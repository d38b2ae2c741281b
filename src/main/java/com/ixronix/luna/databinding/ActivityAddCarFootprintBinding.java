/*
 * Builds a typed holder over the activity_add_car_footprint layout: inflate loads the layout and
 * passes the root to bind, which resolves the single required ConstraintLayout before constructing
 * the holder. A missing container ends in a NullPointerException that names the resource, rather
 * than leaving a null field.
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

public final class ActivityAddCarFootprintBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addCarFootprintContainer;

  private ActivityAddCarFootprintBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addCarFootprintContainer) {
    this.rootView = rootView;
    this.addCarFootprintContainer = addCarFootprintContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_car_footprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarFootprintBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing lookup jump to one shared error path, with id naming the
    // view that was not found.
    missingId: {
      ConstraintLayout addCarFootprintContainer = rootView.findViewById(R.id.addCarFootprint_container);
      if (addCarFootprintContainer == null) {
        id = R.id.addCarFootprint_container;
        break missingId;
      }
      // Casting rootView requires the layout's root element to be a CoordinatorLayout; otherwise
      // ClassCastException is thrown.
      return new ActivityAddCarFootprintBinding((CoordinatorLayout) rootView,
          addCarFootprintContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
