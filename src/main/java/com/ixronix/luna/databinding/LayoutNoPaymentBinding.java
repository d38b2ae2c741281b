/*
 * Wraps the layout_no_payment layout, a LinearLayout root holding a Button and a TextView, in a
 * binding that exposes both as final fields. Both inflate overloads funnel into bind, which can
 * also be used on a view inflated elsewhere; the binding holds no state beyond the views it found.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixronix.luna.R;

public final class LayoutNoPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddPayment2;

  @NonNull
  public final TextView textView;

  private LayoutNoPaymentBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddPayment2,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnAddPayment2 = btnAddPayment2;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand lets bind search from the new root;
    // with the one-argument overload the parent is null and nothing is added.
    View root = inflater.inflate(R.layout.layout_no_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the message names
      // btn_add_payment2, the first one checked.
      id = R.id.btn_add_payment2;
      Button btnAddPayment2 = rootView.findViewById(id);
      if (btnAddPayment2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view error.
      return new LayoutNoPaymentBinding((LinearLayout) rootView, btnAddPayment2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
