/*
 * Binds the activity_buy_wash_car_ticket layout to typed fields. inflate turns the layout into
 * views and hands the root to bind, which looks up the container by id and wraps both views in a
 * new instance. Callers then read the container field and getRoot; if the layout has no such
 * container, bind throws instead of returning.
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

public final class ActivityBuyWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout buyWashCarTicketContainer;

  private ActivityBuyWashCarTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout buyWashCarTicketContainer) {
    this.rootView = rootView;
    this.buyWashCarTicketContainer = buyWashCarTicketContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters without
    // adding the view. The addView below does the attaching, and it throws a NullPointerException
    // when the flag is true but parent is null.
    View root = inflater.inflate(R.layout.activity_buy_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyWashCarTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which the error below names.
    int id;
    missingId: {
      id = R.id.buyWashCarTicket_container;
      ConstraintLayout buyWashCarTicketContainer = rootView.findViewById(id);
      if (buyWashCarTicketContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityBuyWashCarTicketBinding((CoordinatorLayout) rootView,
          buyWashCarTicketContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
