/*
 * Gives typed access to the views of the activity_tour layout. The inflate methods create the tree
 * from the layout and pass its root to bind. bind finds the required tour container and builds the
 * binding from it and the root, which must be a CoordinatorLayout.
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

public final class ActivityTourBinding implements ViewBinding {
  /**
   * The layout's top view, returned unchanged by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout tourContainer;

  private ActivityTourBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout tourContainer) {
    this.rootView = rootView;
    this.tourContainer = tourContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tour, parent, false);
    // attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTourBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // The lookup searches the root itself and all of its descendants.
      ConstraintLayout tourContainer = rootView.findViewById(R.id.tour_container);
      if (tourContainer == null) {
        // The ID is resolved to its name only when the lookup fails, for example
        // com.ixronix.luna:id/tour_container.
        missingId = rootView.getResources().getResourceName(R.id.tour_container);
        break missingId;
      }
      return new ActivityTourBinding((CoordinatorLayout) rootView, tourContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
