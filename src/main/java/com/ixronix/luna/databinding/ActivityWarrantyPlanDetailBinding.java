/*
 * Binds the activity_warranty_plan_detail layout: inflate builds the tree and bind maps it to a
 * holder with the root and one container. bind works from any view and checks only the container
 * id. A missing container ends in NullPointerException, and a root of the wrong class ends in
 * ClassCastException.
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

public final class ActivityWarrantyPlanDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Looked up with findViewById from the root, so a view with this id nested anywhere below
   * satisfies bind.
   */
  @NonNull
  public final ConstraintLayout warrantyPlanDetailContainer;

  private ActivityWarrantyPlanDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout warrantyPlanDetailContainer) {
    this.rootView = rootView;
    this.warrantyPlanDetailContainer = warrantyPlanDetailContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are separate steps. With attachToParent true and a null parent,
    // this call succeeds but addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_warranty_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyPlanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.warrantyPlanDetail_container;
      ConstraintLayout warrantyPlanDetailContainer = rootView.findViewById(id);
      if (warrantyPlanDetailContainer == null) {
        break missingId;
      }

      return new ActivityWarrantyPlanDetailBinding((CoordinatorLayout) rootView,
          warrantyPlanDetailContainer);
    }
    // Yields the package-qualified name, e.g. "com.ixronix.luna:id/warrantyPlanDetail_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
