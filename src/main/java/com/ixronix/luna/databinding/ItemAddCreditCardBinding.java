/*
 * Binds the item_add_credit_card layout, whose root must be a LinearLayout, and exposes its single
 * add-card MaterialButton. Both inflate overloads end in bind, which looks the button up by id. If
 * the button is absent, bind throws a NullPointerException that names the id, so any instance it
 * returns holds a non-null button.
 */
package com.ixronix.luna.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ixronix.luna.R;

public final class ItemAddCreditCardBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCreditCard;

  private ItemAddCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddCreditCard) {
    this.rootView = rootView;
    this.btnAddCreditCard = btnAddCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is nothing to build layout params from, so the root's layout_ attributes
   * are not applied until the view is added somewhere.
   */
  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCreditCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_add_credit_card;
      MaterialButton btnAddCreditCard = rootView.findViewById(id);
      if (btnAddCreditCard == null) {
        break missingId;
      }

      return new ItemAddCreditCardBinding((LinearLayout) rootView, btnAddCreditCard);
    }
    // This line is reached only through the labelled break. getResourceName turns the numeric id
    // into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
