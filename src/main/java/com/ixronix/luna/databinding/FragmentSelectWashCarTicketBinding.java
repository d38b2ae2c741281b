/*
 * Gives typed access to the views of the fragment_select_wash_car_ticket layout, two of which are
 * included layouts that bind wraps in their own binding types. bind looks each view up in field
 * order and calls the private constructor only when every lookup succeeds. Both inflate overloads
 * end in bind, so an instance never has a null field.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class FragmentSelectWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final CardView cvConfirm;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * changing this field affects those views together.
   */
  @NonNull
  public final Group groupTicket;

  @NonNull
  public final LayoutNoWashCarTicketUseBinding layoutNoWashCarTicketUse;

  @NonNull
  public final LayoutTransparentProgressBarBinding layoutTransparentProgressBar;

  @NonNull
  public final RecyclerView rvWashCarTicket;

  private FragmentSelectWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull CardView cvConfirm, @NonNull Group groupTicket,
      @NonNull LayoutNoWashCarTicketUseBinding layoutNoWashCarTicketUse,
      @NonNull LayoutTransparentProgressBarBinding layoutTransparentProgressBar,
      @NonNull RecyclerView rvWashCarTicket) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.cvConfirm = cvConfirm;
    this.groupTicket = groupTicket;
    this.layoutNoWashCarTicketUse = layoutNoWashCarTicketUse;
    this.layoutTransparentProgressBar = layoutTransparentProgressBar;
    this.rvWashCarTicket = rvWashCarTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root's layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root still gets the parent's layout parameter type;
    // attaching happens only in the addView step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectWashCarTicketBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and only the first missing id is reported; for example, if
      // group_ticket and rv_wash_car_ticket are both missing, the message names group_ticket.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cv_confirm;
      CardView cvConfirm = rootView.findViewById(id);
      if (cvConfirm == null) {
        break missingId;
      }

      id = R.id.group_ticket;
      Group groupTicket = rootView.findViewById(id);
      if (groupTicket == null) {
        break missingId;
      }

      id = R.id.layout_no_wash_car_ticket_use;
      View layoutNoWashCarTicketUse = rootView.findViewById(id);
      if (layoutNoWashCarTicketUse == null) {
        break missingId;
      }
      // Built as soon as its view is found; the constructor receives this wrapper, not the raw
      // view.
      LayoutNoWashCarTicketUseBinding binding_layoutNoWashCarTicketUse = LayoutNoWashCarTicketUseBinding.bind(layoutNoWashCarTicketUse);

      id = R.id.layout_transparent_progress_bar;
      View layoutTransparentProgressBar = rootView.findViewById(id);
      if (layoutTransparentProgressBar == null) {
        break missingId;
      }
      LayoutTransparentProgressBarBinding binding_layoutTransparentProgressBar = LayoutTransparentProgressBarBinding.bind(layoutTransparentProgressBar);

      id = R.id.rv_wash_car_ticket;
      RecyclerView rvWashCarTicket = rootView.findViewById(id);
      if (rvWashCarTicket == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentSelectWashCarTicketBinding((ConstraintLayout) rootView, btnConfirm,
          cvConfirm, groupTicket, binding_layoutNoWashCarTicketUse,
          binding_layoutTransparentProgressBar, rvWashCarTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
