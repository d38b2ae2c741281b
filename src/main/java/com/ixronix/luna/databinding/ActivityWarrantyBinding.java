/*
 * Binds the activity_warranty layout, exposing its CoordinatorLayout root and one ConstraintLayout
 * container. Control runs from either inflate overload into bind, which does the single id lookup
 * and builds the holder. Both fields are fixed at construction, so the binding reflects the tree
 * as it was when bind ran.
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

public final class ActivityWarrantyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Assigned only through the private constructor, which only bind calls, and bind passes it only
   * after a null check.
   */
  @NonNull
  public final ConstraintLayout warrantyContainer;

  private ActivityWarrantyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout warrantyContainer) {
    this.rootView = rootView;
    this.warrantyContainer = warrantyContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so no parent is touched and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent here, while still not attaching, lets the inflater size the root with the
    // parent's layout params before the optional addView below.
    View root = inflater.inflate(R.layout.activity_warranty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.warranty_container;
      ConstraintLayout warrantyContainer = rootView.findViewById(id);
      if (warrantyContainer == null) {
        break missingId;
      }

      return new ActivityWarrantyBinding((CoordinatorLayout) rootView, warrantyContainer);
    }
    // The id always comes from R, so the name lookup resolves, e.g.
    // "com.ixronix.luna:id/warranty_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
