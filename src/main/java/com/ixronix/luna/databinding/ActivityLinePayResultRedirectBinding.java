/*
 * Wraps the view tree of the activity_line_pay_result_redirect layout so callers reach its
 * CoordinatorLayout root and linePayResultRedirectContainer as typed fields. Both inflate
 * overloads build the tree and pass its root to bind. bind looks the container up once and throws
 * if it is absent, so an instance exists only when the required view was found.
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

public final class ActivityLinePayResultRedirectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout linePayResultRedirectContainer;

  private ActivityLinePayResultRedirectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout linePayResultRedirectContainer) {
    this.rootView = rootView;
    this.linePayResultRedirectContainer = linePayResultRedirectContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinePayResultRedirectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinePayResultRedirectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the parent's layout parameters, while the false flag
    // leaves attaching to the next step. A true attachToParent therefore needs a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_line_pay_result_redirect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinePayResultRedirectBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and lands on the throw, with id still
    // holding the lookup that failed.
    missingId: {
      id = R.id.linePayResultRedirect_container;
      ConstraintLayout linePayResultRedirectContainer = (ConstraintLayout) rootView.findViewById(id);
      if (linePayResultRedirectContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // CoordinatorLayout.
      return new ActivityLinePayResultRedirectBinding((CoordinatorLayout) rootView,
          linePayResultRedirectContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
