/*
 * Gives typed access to the views of the activity_tire_inspection_detail layout. The inflate
 * methods create the tree and hand its root to bind. bind looks up the one required container,
 * then pairs it with the root cast to CoordinatorLayout. Any caller that already holds the
 * inflated tree can use bind alone.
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

public final class ActivityTireInspectionDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout tireInspectionDetailContainer;

  private ActivityTireInspectionDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout tireInspectionDetailContainer) {
    this.rootView = rootView;
    this.tireInspectionDetailContainer = tireInspectionDetailContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTireInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because inflating with attach true would return the parent
    // rather than the layout root. The attach is therefore done by hand so that bind still gets
    // the root.
    View root = inflater.inflate(R.layout.activity_tire_inspection_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireInspectionDetailBinding bind(@NonNull View rootView) {
    // Leaves the labeled block when a required view is missing.
    String missingId;
    missingId: {
      // A null result means no view in the tree carries this ID, and control goes to the throw
      // below.
      ConstraintLayout tireInspectionDetailContainer = rootView.findViewById(R.id.tireInspectionDetail_container);
      if (tireInspectionDetailContainer == null) {
        missingId = rootView.getResources().getResourceName(R.id.tireInspectionDetail_container);
        break missingId;
      }
      // The cast happens only after the container is found, so a missing container is reported
      // before a wrong root type.
      return new ActivityTireInspectionDetailBinding((CoordinatorLayout) rootView,
          tireInspectionDetailContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
