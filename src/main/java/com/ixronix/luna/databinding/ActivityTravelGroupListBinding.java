/*
 * Gives typed access to the views of the activity_travel_group_list layout. The inflate methods
 * create the tree and pass its root to bind. bind requires the list container and builds the
 * binding from it and the root cast to CoordinatorLayout. When the container is missing, it throws
 * a NullPointerException naming its ID.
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

public final class ActivityTravelGroupListBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout travelGroupListContainer;

  private ActivityTravelGroupListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout travelGroupListContainer) {
    this.rootView = rootView;
    this.travelGroupListContainer = travelGroupListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. The root is attached below so that bind always sees
    // the layout root, and this needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_travel_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelGroupListBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // The lookup matches this ID on the root or on any descendant.
      ConstraintLayout travelGroupListContainer = rootView.findViewById(R.id.travelGroupList_container);
      if (travelGroupListContainer == null) {
        // Resolves to a name such as com.ixronix.luna:id/travelGroupList_container, and only when
        // the lookup fails.
        missingId = rootView.getResources().getResourceName(R.id.travelGroupList_container);
        break missingId;
      }
      // The cast to CoordinatorLayout throws ClassCastException for any other root type.
      return new ActivityTravelGroupListBinding((CoordinatorLayout) rootView,
          travelGroupListContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
