/*
 * Holds direct references to the views of the item_buy_wash_car_ticket_order_processing layout,
 * whose root is a LinearLayout. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id and returns a binding, or throws an exception
 * naming the first child it could not find.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemBuyWashCarTicketOrderProcessingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivSend;

  public final TextView tvProcessing;

  private ItemBuyWashCarTicketOrderProcessingBinding(LinearLayout rootView, ImageView ivSend,
      TextView tvProcessing) {
    this.rootView = rootView;
    this.ivSend = ivSend;
    this.tvProcessing = tvProcessing;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemBuyWashCarTicketOrderProcessingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyWashCarTicketOrderProcessingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from that parent
    // while still returning the layout's own root. Attaching happens separately below, so a null
    // parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.item_buy_wash_car_ticket_order_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBuyWashCarTicketOrderProcessingBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_send;
      ImageView ivSend = rootView.findViewById(id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.tv_processing;
      TextView tvProcessing = rootView.findViewById(id);
      if (tvProcessing == null) {
        break missingId;
      }

      return new ItemBuyWashCarTicketOrderProcessingBinding((LinearLayout) rootView, ivSend,
          tvProcessing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
