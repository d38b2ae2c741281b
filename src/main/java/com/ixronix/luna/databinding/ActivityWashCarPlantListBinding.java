/*
 * Binds the activity_wash_car_plant_list layout, exposing its CoordinatorLayout root and one
 * ConstraintLayout container. inflate creates the tree and optionally attaches it, then defers to
 * bind, which can also wrap a tree inflated elsewhere. bind looks up only the container id and
 * builds the holder once it is found.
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

public final class ActivityWashCarPlantListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set once from the lookup in bind; bind throws before construction when the id is absent, so
   * this field is never null.
   */
  @NonNull
  public final ConstraintLayout washCarPlantListContainer;

  private ActivityWashCarPlantListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarPlantListContainer) {
    this.rootView = rootView;
    this.washCarPlantListContainer = washCarPlantListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarPlantListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarPlantListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_plant_list, parent, false);
    // Adding the root happens before bind runs, so a root added here stays in the parent even if
    // bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarPlantListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.washCarPlantList_container;
      ConstraintLayout washCarPlantListContainer = rootView.findViewById(id);
      if (washCarPlantListContainer == null) {
        break missingId;
      }

      return new ActivityWashCarPlantListBinding((CoordinatorLayout) rootView,
          washCarPlantListContainer);
    }
    // Gives e.g. "com.ixronix.luna:id/washCarPlantList_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
