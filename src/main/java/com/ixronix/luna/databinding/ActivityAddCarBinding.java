/*
 * Wraps the activity_add_car layout in a typed holder. The inflate overloads load the layout and
 * pass its root to bind. bind finds the required ConstraintLayout and builds the holder, or throws
 * naming the absent id. getRoot returns the CoordinatorLayout root, and the container is a public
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

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout addCarContainer;

  private ActivityAddCarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout addCarContainer) {
    this.rootView = rootView;
    this.addCarContainer = addCarContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and is never attached by the inflater; attaching is
    // done below, so attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup stores its id and breaks out of this labeled block to the throw; a
    // successful one returns from inside.
    missingId: {
      ConstraintLayout addCarContainer = rootView.findViewById(R.id.addCar_container);
      if (addCarContainer == null) {
        id = R.id.addCar_container;
        break missingId;
      }
      return new ActivityAddCarBinding((CoordinatorLayout) rootView, addCarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
