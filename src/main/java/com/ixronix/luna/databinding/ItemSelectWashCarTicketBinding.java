/*
 * Binds item_select_wash_car_ticket, a FrameLayout root that contains one WashCarTicketOrderView,
 * and exposes that view as a final field. Both inflate overloads build the tree and delegate to
 * bind. bind resolves the ticket view by id and either returns the holder or throws an exception
 * naming the id it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;
import com.ixronix.luna.util.custom_view.WashCarTicketOrderView;

public final class ItemSelectWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WashCarTicketOrderView viewWashCarTicketOrder;

  private ItemSelectWashCarTicketBinding(@NonNull FrameLayout rootView,
      @NonNull WashCarTicketOrderView viewWashCarTicketOrder) {
    this.rootView = rootView;
    this.viewWashCarTicketOrder = viewWashCarTicketOrder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container. The root is attached
    // only by addView, so attachToParent true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_select_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWashCarTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, a break here always means view_wash_car_ticket_order was not found.
    missingId: {
      id = R.id.view_wash_car_ticket_order;
      WashCarTicketOrderView viewWashCarTicketOrder = rootView.findViewById(id);
      if (viewWashCarTicketOrder == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type; a layout with a different
      // root element fails here with ClassCastException.
      return new ItemSelectWashCarTicketBinding((FrameLayout) rootView, viewWashCarTicketOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
