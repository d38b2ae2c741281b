/*
 * Wraps the activity_select_year layout so its single container can be reached as a typed field
 * next to the CoordinatorLayout root. inflate builds the tree and delegates to bind. bind resolves
 * the container once and throws NullPointerException with the id's resource name if it is missing.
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

public final class ActivitySelectYearBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout selectYearContainer;

  private ActivitySelectYearBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout selectYearContainer) {
    this.rootView = rootView;
    this.selectYearContainer = selectYearContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectYearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by an explicit addView after inflation, which throws if it is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_select_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectYearBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout selectYearContainer = rootView.findViewById(R.id.selectYear_container);
      if (selectYearContainer == null) {
        // With only one lookup, id is set on the failure path alone, just before the break.
        id = R.id.selectYear_container;
        break missingId;
      }

      // Casting assumes the layout root is a CoordinatorLayout.
      return new ActivitySelectYearBinding((CoordinatorLayout) rootView, selectYearContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
