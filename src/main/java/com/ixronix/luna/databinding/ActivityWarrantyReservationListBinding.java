/*
 * Binds the activity_warranty_reservation_list layout to a holder for its CoordinatorLayout root
 * and one container. Either inflate overload ends in bind, which searches once for the container
 * id and either builds the holder or throws naming that id. The holder is immutable and performs
 * no further view lookups.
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

public final class ActivityWarrantyReservationListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null by construction, because bind breaks out to the exception before the constructor
   * whenever the lookup returns null.
   */
  @NonNull
  public final ConstraintLayout warrantyReservationListContainer;

  private ActivityWarrantyReservationListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout warrantyReservationListContainer) {
    this.rootView = rootView;
    this.warrantyReservationListContainer = warrantyReservationListContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantyReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantyReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the inflater returns the layout's root; the caller's
    // attachToParent flag is honoured by the explicit addView that follows.
    View root = inflater.inflate(R.layout.activity_warranty_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantyReservationListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.warrantyReservationList_container;
      ConstraintLayout warrantyReservationListContainer = rootView.findViewById(id);
      if (warrantyReservationListContainer == null) {
        break missingId;
      }

      // Only reached when the container was found. The cast requires the layout's top element to
      // be a CoordinatorLayout, or it throws ClassCastException.
      return new ActivityWarrantyReservationListBinding((CoordinatorLayout) rootView,
          warrantyReservationListContainer);
    }
    // Formats as "package:type/name", e.g. "com.ixronix.luna:id/warrantyReservationList_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
