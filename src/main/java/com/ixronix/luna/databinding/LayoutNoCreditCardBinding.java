/*
 * Binds the layout_no_credit_card layout, whose root must be a LinearLayout, to its one required
 * MaterialButton. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated view straight to bind.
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

public final class LayoutNoCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCreditCard;

  private LayoutNoCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddCreditCard) {
    this.rootView = rootView;
    this.btnAddCreditCard = btnAddCreditCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attaching
    // is left to the next step so that inflate returns the layout's root rather than the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoCreditCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add_credit_card;
      MaterialButton btnAddCreditCard = rootView.findViewById(id);
      if (btnAddCreditCard == null) {
        break missingId;
      }

      return new LayoutNoCreditCardBinding((LinearLayout) rootView, btnAddCreditCard);
    }
    // getResourceName turns the failing id into a name of the form package:id/btn_add_credit_card
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
