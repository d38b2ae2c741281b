/*
 * Binds a car-wash ticket item: a check box and four text fields under a ConstraintLayout root.
 * inflate builds it from item_transfer_wash_car_ticket and passes it to bind. bind checks the five
 * ids in a fixed order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemTransferWashCarTicketBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. Another root type throws a
   * ClassCastException only after all five lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final CheckBox cbCheck;

  public final TextView tvExpiredDate;

  public final TextView tvNumber;

  public final TextView tvTicketNumber;

  public final TextView tvUseDate;

  private ItemTransferWashCarTicketBinding(ConstraintLayout rootView, CheckBox cbCheck, TextView tvExpiredDate, TextView tvNumber, TextView tvTicketNumber, TextView tvUseDate) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.tvExpiredDate = tvExpiredDate;
    this.tvNumber = tvNumber;
    this.tvTicketNumber = tvTicketNumber;
    this.tvUseDate = tvUseDate;
  }

  /**
   * The order is cb_check, tv_expired_date, tv_number, tv_ticket_number, tv_use_date. For example,
   * a layout missing both tv_number and tv_use_date reports tv_number, because the chain stops at
   * the third check.
   */
  public static ItemTransferWashCarTicketBinding bind(View view) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id = R.id.cb_check;
    // The cast assumes the view with this id is a CheckBox. A view of another class with the same
    // id makes the cast throw a ClassCastException rather than the missing-view error.
    CheckBox cbCheck = (CheckBox) view.findViewById(R.id.cb_check);
    if (cbCheck != null) {
      id = R.id.tv_expired_date;
      TextView tvExpiredDate = (TextView) view.findViewById(R.id.tv_expired_date);
      if (tvExpiredDate != null) {
        id = R.id.tv_number;
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        if (tvNumber != null) {
          id = R.id.tv_ticket_number;
          TextView tvTicketNumber = (TextView) view.findViewById(R.id.tv_ticket_number);
          if (tvTicketNumber != null) {
            id = R.id.tv_use_date;
            TextView tvUseDate = (TextView) view.findViewById(R.id.tv_use_date);
            if (tvUseDate != null)
              return new ItemTransferWashCarTicketBinding((ConstraintLayout) view, cbCheck, tvExpiredDate, tvNumber, tvTicketNumber, tvUseDate);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemTransferWashCarTicketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTransferWashCarTicketBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The item is inflated detached and returned as such. When attachToParent is true it is added
    // with addView, and parent must not be null.
    View view = inflater.inflate(R.layout.item_transfer_wash_car_ticket, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
