/*
 * Gives typed access to the activity_sign_in_mission layout's container and its CoordinatorLayout
 * root. inflate builds the view tree and passes it to bind, which looks up the container by id. If
 * the container is missing, bind reports it as a NullPointerException that names the resource
 * instead of returning a partial binding.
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

public final class ActivitySignInMissionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout signInMissionContainer;

  private ActivitySignInMissionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout signInMissionContainer) {
    this.rootView = rootView;
    this.signInMissionContainer = signInMissionContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignInMissionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached and without parent layout params, because no parent is
    // given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the addView below does the attaching,
    // and it needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_sign_in_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInMissionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      ConstraintLayout signInMissionContainer = rootView.findViewById(R.id.signInMission_container);
      if (signInMissionContainer == null) {
        // id is written just before the break, so the error message below names this container.
        id = R.id.signInMission_container;
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout.
      return new ActivitySignInMissionBinding((CoordinatorLayout) rootView, signInMissionContainer);
    }
    // Formats the id as package:type/entry so the failing view can be found in the layout
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
