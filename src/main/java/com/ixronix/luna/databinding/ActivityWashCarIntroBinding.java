/*
 * Binds the activity_wash_car_intro layout to a holder for its CoordinatorLayout root and one
 * container. Either inflate overload ends in bind, which checks the single container id. bind
 * returns the holder or throws NullPointerException naming that id, so callers never receive a
 * holder with a null field.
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

public final class ActivityWashCarIntroBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Matched by R.id.washCarIntro_container anywhere under the root, as findViewById searches the
   * whole subtree.
   */
  @NonNull
  public final ConstraintLayout washCarIntroContainer;

  private ActivityWashCarIntroBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarIntroContainer) {
    this.rootView = rootView;
    this.washCarIntroContainer = washCarIntroContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_intro, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.washCarIntro_container;
      ConstraintLayout washCarIntroContainer = rootView.findViewById(id);
      if (washCarIntroContainer == null) {
        break missingId;
      }

      return new ActivityWashCarIntroBinding((CoordinatorLayout) rootView, washCarIntroContainer);
    }
    // Produces e.g. "com.ixronix.luna:id/washCarIntro_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
