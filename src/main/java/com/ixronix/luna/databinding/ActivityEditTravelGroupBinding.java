/*
 * Holds the views of the activity_edit_travel_group layout. inflate creates the tree and can add
 * it to a parent, and bind does the editTravelGroup_container lookup once so callers can use the
 * field instead of searching again. A layout without that id makes bind throw rather than return a
 * partial binding.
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

public final class ActivityEditTravelGroupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout editTravelGroupContainer;

  private ActivityEditTravelGroupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout editTravelGroupContainer) {
    this.rootView = rootView;
    this.editTravelGroupContainer = editTravelGroupContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditTravelGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTravelGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_travel_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent throws here, so that flag needs a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTravelGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      ConstraintLayout editTravelGroupContainer = rootView.findViewById(R.id.editTravelGroup_container);
      if (editTravelGroupContainer == null) {
        id = R.id.editTravelGroup_container;
        break missingId;
      }

      return new ActivityEditTravelGroupBinding((CoordinatorLayout) rootView,
          editTravelGroupContainer);
    }
    // getResourceName turns the numeric id into its readable name, so the message shows which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
