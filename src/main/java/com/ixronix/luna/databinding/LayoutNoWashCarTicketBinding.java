/*
 * Holds the views of the layout_no_wash_car_ticket layout: a ConstraintLayout root with an
 * ImageView and a TextView inside it. A caller inflates through either inflate overload or passes
 * an existing view to bind, which looks up both ids and builds the binding only when both are
 * found, and otherwise throws.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutNoWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvNoTicketTitle;

  private LayoutNoWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTicket, @NonNull TextView tvNoTicketTitle) {
    this.rootView = rootView;
    this.ivTicket = ivTicket;
    this.tvNoTicketTitle = tvNoTicketTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any container, and
    // the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_no_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoWashCarTicketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findViewById also matches the root itself, so an id placed on the root would be accepted
      // here too.
      id = R.id.iv_ticket;
      ImageView ivTicket = rootView.findViewById(id);
      if (ivTicket == null) {
        break missingId;
      }

      id = R.id.tv_no_ticket_title;
      TextView tvNoTicketTitle = rootView.findViewById(id);
      if (tvNoTicketTitle == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded, so a missing child is reported
      // before a wrong root type would be.
      return new LayoutNoWashCarTicketBinding((ConstraintLayout) rootView, ivTicket,
          tvNoTicketTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
