/*
 * Gives typed access to the views of fragment_my_wash_car_ticket: a ticket list, a
 * SwipeRefreshLayout, a CustomBoldTabLayout, and two included layouts held as nested bindings, one
 * for the no-ticket state and one for a transparent loading overlay. Inflating through either
 * inflate overload ends in bind, which looks up each child by id in field order and builds each
 * nested binding as soon as its included view is found. A missing id ends binding with a
 * NullPointerException naming it, and the constructor is reached only after every lookup succeeds.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.CustomBoldTabLayout;

public final class FragmentMyWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNoWashCarTicketBinding layoutNoWashCarTicket;

  @NonNull
  public final RecyclerView rvMyWashCarTicket;

  @NonNull
  public final SwipeRefreshLayout srlMyWashCarTicket;

  /**
   * Declared as the app's CustomBoldTabLayout, so the view under tl_my_wash_car_ticket must be of
   * that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomBoldTabLayout tlMyWashCarTicket;

  @NonNull
  public final LayoutTransparentProgressBarBinding transparentLoadingPage;

  private FragmentMyWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNoWashCarTicketBinding layoutNoWashCarTicket,
      @NonNull RecyclerView rvMyWashCarTicket, @NonNull SwipeRefreshLayout srlMyWashCarTicket,
      @NonNull CustomBoldTabLayout tlMyWashCarTicket,
      @NonNull LayoutTransparentProgressBarBinding transparentLoadingPage) {
    this.rootView = rootView;
    this.layoutNoWashCarTicket = layoutNoWashCarTicket;
    this.rvMyWashCarTicket = rvMyWashCarTicket;
    this.srlMyWashCarTicket = srlMyWashCarTicket;
    this.tlMyWashCarTicket = tlMyWashCarTicket;
    this.transparentLoadingPage = transparentLoadingPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_wash_car_ticket, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because the inflate call above
      // never attaches the view by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWashCarTicketBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_no_wash_car_ticket;
      View layoutNoWashCarTicket = rootView.findViewById(id);
      if (layoutNoWashCarTicket == null) {
        break missingId;
      }
      // The included empty-state view is wrapped right after it is found, before the remaining
      // lookups run.
      LayoutNoWashCarTicketBinding binding_layoutNoWashCarTicket = LayoutNoWashCarTicketBinding.bind(layoutNoWashCarTicket);

      id = R.id.rv_my_wash_car_ticket;
      RecyclerView rvMyWashCarTicket = rootView.findViewById(id);
      if (rvMyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.srl_my_wash_car_ticket;
      SwipeRefreshLayout srlMyWashCarTicket = rootView.findViewById(id);
      if (srlMyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.tl_my_wash_car_ticket;
      CustomBoldTabLayout tlMyWashCarTicket = rootView.findViewById(id);
      if (tlMyWashCarTicket == null) {
        break missingId;
      }

      id = R.id.transparent_loadingPage;
      View transparentLoadingPage = rootView.findViewById(id);
      if (transparentLoadingPage == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_transparentLoadingPage = LayoutTransparentProgressBarBinding.bind(transparentLoadingPage);

      return new FragmentMyWashCarTicketBinding((ConstraintLayout) rootView,
          binding_layoutNoWashCarTicket, rvMyWashCarTicket, srlMyWashCarTicket, tlMyWashCarTicket,
          binding_transparentLoadingPage);
    }
    // id holds the last id tried, which is the one that was not found, so the message names the
    // exact child that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
