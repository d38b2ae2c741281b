/*
 * Wraps the item_buy_wash_car_ticket_step layout, whose root is a ConstraintLayout, and exposes
 * its check and circle images, its line view and its number text as fields. The inflate overloads
 * create the view tree and hand it to bind. bind resolves the four children in a fixed order and
 * stops at the first one that is absent.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemBuyWashCarTicketStepBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView ivCheck;

  public final ImageView ivCircle;

  /**
   * Typed as a plain View, so the lookup for this id accepts any view class.
   */
  public final View ivLine;

  public final TextView tvNumber;

  private ItemBuyWashCarTicketStepBinding(ConstraintLayout rootView, ImageView ivCheck,
      ImageView ivCircle, View ivLine, TextView tvNumber) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivCircle = ivCircle;
    this.ivLine = ivLine;
    this.tvNumber = tvNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBuyWashCarTicketStepBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBuyWashCarTicketStepBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_wash_car_ticket_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBuyWashCarTicketStepBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_line;
      View ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new ItemBuyWashCarTicketStepBinding((ConstraintLayout) rootView, ivCheck, ivCircle,
          ivLine, tvNumber);
    }
    // id still holds the last value assigned to it. If iv_circle is present but iv_line is not,
    // the message names the iv_line resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
