/*
 * Binds item_select_single_wash_car_ticket, whose ConstraintLayout root contains an included
 * ticket layout and a MaterialRadioButton. bind finds the included layout's root view by id and
 * wraps it with ItemMyWashCarSingleTicketBinding.bind, so that layout's children are reached
 * through the nested itemSingleTicket field rather than directly. The radio button is resolved
 * afterwards, and the holder is built only once both are present.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ixronix.luna.R;

public final class ItemSelectSingleWashCarTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemMyWashCarSingleTicketBinding itemSingleTicket;

  @NonNull
  public final MaterialRadioButton rbTicket;

  private ItemSelectSingleWashCarTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemMyWashCarSingleTicketBinding itemSingleTicket,
      @NonNull MaterialRadioButton rbTicket) {
    this.rootView = rootView;
    this.itemSingleTicket = itemSingleTicket;
    this.rbTicket = rbTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectSingleWashCarTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSingleWashCarTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attaching is done separately by addView
    // when requested.
    View root = inflater.inflate(R.layout.item_select_single_wash_car_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSingleWashCarTicketBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_single_ticket;
      // The included layout is fetched as a plain View; only the nested binding built from it is
      // stored in the holder.
      View itemSingleTicket = rootView.findViewById(id);
      if (itemSingleTicket == null) {
        break missingId;
      }
      // The nested bind runs before rb_ticket is looked up, so any exception it raises surfaces
      // first and the radio button is never searched.
      ItemMyWashCarSingleTicketBinding itemSingleTicketBinding = ItemMyWashCarSingleTicketBinding.bind(itemSingleTicket);

      id = R.id.rb_ticket;
      MaterialRadioButton rbTicket = rootView.findViewById(id);
      if (rbTicket == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; the nested binding is stored, not the
      // raw included view.
      return new ItemSelectSingleWashCarTicketBinding((ConstraintLayout) rootView,
          itemSingleTicketBinding, rbTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
