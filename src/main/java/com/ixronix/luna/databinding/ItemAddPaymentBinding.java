/*
 * Holds the item_add_payment layout's LinearLayout root and its one plain Button, which bind finds
 * once by id. The inflate overloads inflate the layout detached, optionally add it to the given
 * parent, then hand it to bind, so lookup and validation happen in one place.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class ItemAddPaymentBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPayment;

  private ItemAddPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPayment) {
    this.rootView = rootView;
    this.btnAddPayment = btnAddPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_payment, parent, false);
    // The view is added here, after inflating with attach set to false. This way the inflater
    // never returns the parent, and bind always receives this layout's root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_payment;
      Button btnAddPayment = rootView.findViewById(id);
      if (btnAddPayment == null) {
        break missingId;
      }

      // This line runs only when the button was found. A root that is not a LinearLayout throws
      // ClassCastException instead.
      return new ItemAddPaymentBinding((LinearLayout) rootView, btnAddPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
