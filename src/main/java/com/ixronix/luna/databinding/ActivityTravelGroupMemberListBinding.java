/*
 * Wraps the inflated activity_travel_group_member_list tree in a holder. inflate creates the
 * views, optionally adds the root to a parent, then hands the root to bind; bind can also be
 * called on a tree inflated elsewhere. bind returns a holder only when a view with the container
 * id exists under the root, and it casts the root to CoordinatorLayout.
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

public final class ActivityTravelGroupMemberListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Never null after construction, because bind only calls the constructor once the lookup has
   * found a view.
   */
  @NonNull
  public final ConstraintLayout travelGroupMemberListContainer;

  private ActivityTravelGroupMemberListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout travelGroupMemberListContainer) {
    this.rootView = rootView;
    this.travelGroupMemberListContainer = travelGroupMemberListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGroupMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGroupMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_travel_group_member_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. Adding happens
    // before bind, so if bind throws, the root is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGroupMemberListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.travelGroupMemberList_container;
      ConstraintLayout travelGroupMemberListContainer = rootView.findViewById(id);
      if (travelGroupMemberListContainer == null) {
        break missingId;
      }

      return new ActivityTravelGroupMemberListBinding((CoordinatorLayout) rootView,
          travelGroupMemberListContainer);
    }
    // getResourceName gives the full name, for example
    // "com.ixronix.luna:id/travelGroupMemberList_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
