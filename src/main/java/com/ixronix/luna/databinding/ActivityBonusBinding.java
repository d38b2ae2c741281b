/*
 * Wraps the activity_bonus layout in a typed holder: inflate loads the layout and passes its root
 * to bind, which finds the required ConstraintLayout and returns the holder, or throws naming the
 * missing id. The holder keeps the CoordinatorLayout root for getRoot and the container as a
 * field.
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

public final class ActivityBonusBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bonusContainer;

  private ActivityBonusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bonusContainer) {
    this.rootView = rootView;
    this.bonusContainer = bonusContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; attaching is done separately and fails with
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBonusBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and lands on the shared throw below.
    missingId: {
      ConstraintLayout bonusContainer = rootView.findViewById(R.id.bonus_container);
      if (bonusContainer == null) {
        id = R.id.bonus_container;
        break missingId;
      }
      // Requires a CoordinatorLayout root; any other type throws ClassCastException.
      return new ActivityBonusBinding((CoordinatorLayout) rootView, bonusContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
