/*
 * Wraps the activity_car_log_modify layout so its root and modify container are available as
 * fields. Both inflate methods funnel into bind, which checks for the container by id and either
 * returns a new binding or throws. As a result, a caller never receives a binding that lacks that
 * view.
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

public final class ActivityCarLogModifyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind finds this view by R.id.carLogModify_container. It is non-null for any instance, because
   * bind returns only after the null check.
   */
  @NonNull
  public final ConstraintLayout carLogModifyContainer;

  private ActivityCarLogModifyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout carLogModifyContainer) {
    this.rootView = rootView;
    this.carLogModifyContainer = carLogModifyContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarLogModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarLogModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater apply the parent's layout
    // parameters to the root.
    View root = inflater.inflate(R.layout.activity_car_log_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarLogModifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.carLogModify_container;
      ConstraintLayout carLogModifyContainer = rootView.findViewById(id);
      if (carLogModifyContainer == null) {
        break missingId;
      }

      return new ActivityCarLogModifyBinding((CoordinatorLayout) rootView, carLogModifyContainer);
    }
    // Converts the numeric id into a resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
