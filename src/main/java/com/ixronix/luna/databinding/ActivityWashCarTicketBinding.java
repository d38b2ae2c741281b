/*
 * Gives typed access to the activity_wash_car_ticket layout, keeping its CoordinatorLayout root
 * and the required ConstraintLayout container found inside it. The inflate overloads and bind
 * share one path, so the missing-view check runs however the binding is made.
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

public final class ActivityWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout washCarTicketContainer;

  private ActivityWashCarTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout washCarTicketContainer) {
    this.rootView = rootView;
    this.washCarTicketContainer = washCarTicketContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller must add getRoot()
    // to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWashCarTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.washCarTicket_container;
      ConstraintLayout washCarTicketContainer = rootView.findViewById(id);
      // A missing container aborts binding instead of leaving a null field, which keeps the
      // NonNull fields true for any instance that exists.
      if (washCarTicketContainer == null) {
        break missingId;
      }

      return new ActivityWashCarTicketBinding((CoordinatorLayout) rootView, washCarTicketContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
