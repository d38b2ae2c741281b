/*
 * Builds the activity_select_wash_car_ticket screen and gives typed access to its app-bar include
 * and content container, so callers avoid repeated findViewById calls. Both inflate overloads
 * create the view tree and pass it to bind. bind finds each required view by id, wraps the include
 * in its own LayoutAppBarBinding, and only then creates the binding. If a view is absent, bind
 * throws a NullPointerException that names the id that failed.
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

public final class ActivitySelectWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppBarBinding layoutAppBar;

  @NonNull
  public final ConstraintLayout selectWashCarTicketContainer;

  private ActivitySelectWashCarTicketBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppBarBinding layoutAppBar,
      @NonNull ConstraintLayout selectWashCarTicketContainer) {
    this.rootView = rootView;
    this.layoutAppBar = layoutAppBar;
    this.selectWashCarTicketContainer = selectWashCarTicketContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, with parent supplying only layout params;
    // attaching happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWashCarTicketBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      View layoutAppBar;
      // id is assigned before each lookup, so a break leaves it naming the view that was not
      // found.
      id = R.id.layout_app_bar;
      layoutAppBar = rootView.findViewById(id);
      if (layoutAppBar == null) {
        break missingId;
      }
      // Binding the include as a nested binding checks its own children too, and that inner bind
      // can throw before the container is even looked up.
      LayoutAppBarBinding binding_layoutAppBar = LayoutAppBarBinding.bind(layoutAppBar);

      id = R.id.selectWashCarTicket_container;
      ConstraintLayout selectWashCarTicketContainer = rootView.findViewById(id);
      if (selectWashCarTicketContainer == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a CoordinatorLayout; any other root
      // type throws ClassCastException here.
      return new ActivitySelectWashCarTicketBinding((CoordinatorLayout) rootView,
          binding_layoutAppBar, selectWashCarTicketContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
